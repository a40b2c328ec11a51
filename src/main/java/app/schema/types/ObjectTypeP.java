package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeP {
    public static final ObjectTypePCompanion companion = new ObjectTypePCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
