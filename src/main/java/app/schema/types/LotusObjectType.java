package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class LotusObjectType {
    public static final LotusObjectTypeCompanion Companion = new LotusObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
