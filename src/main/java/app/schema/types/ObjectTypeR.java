package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeR {
    public static final ObjectTypeRCompanion companion = new ObjectTypeRCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
