package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeC {
    public static final ObjectTypeCCompanion companion = new ObjectTypeCCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
