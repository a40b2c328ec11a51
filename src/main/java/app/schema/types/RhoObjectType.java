package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class RhoObjectType {
    public static final RhoObjectTypeCompanion Companion = new RhoObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
