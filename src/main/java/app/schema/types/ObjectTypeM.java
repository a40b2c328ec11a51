package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeM {
    public static final ObjectTypeMCompanion companion = new ObjectTypeMCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
