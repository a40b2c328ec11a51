package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeD {
    public static final ObjectTypeDCompanion companion = new ObjectTypeDCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
