package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class BetaObjectType {
    public static final BetaObjectTypeCompanion Companion = new BetaObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
