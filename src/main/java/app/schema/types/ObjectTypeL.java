package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeL {
    public static final ObjectTypeLCompanion companion = new ObjectTypeLCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
