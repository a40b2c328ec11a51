package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeH {
    public static final ObjectTypeHCompanion companion = new ObjectTypeHCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
