package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeS {
    public static final ObjectTypeSCompanion companion = new ObjectTypeSCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
