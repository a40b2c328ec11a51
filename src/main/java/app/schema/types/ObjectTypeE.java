package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeE {
    public static final ObjectTypeECompanion companion = new ObjectTypeECompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
