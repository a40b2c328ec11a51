package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeO {
    public static final ObjectTypeOCompanion companion = new ObjectTypeOCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
