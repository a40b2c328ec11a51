package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeB {
    public static final ObjectTypeBCompanion companion = new ObjectTypeBCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
