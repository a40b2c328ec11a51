package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeA {
    public static final ObjectTypeACompanion companion = new ObjectTypeACompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
