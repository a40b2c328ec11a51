package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeK {
    public static final ObjectTypeKCompanion companion = new ObjectTypeKCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
