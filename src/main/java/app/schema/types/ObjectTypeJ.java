package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeJ {
    public static final ObjectTypeJCompanion companion = new ObjectTypeJCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
