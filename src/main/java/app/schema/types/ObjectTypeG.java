package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeG {
    public static final ObjectTypeGCompanion companion = new ObjectTypeGCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
