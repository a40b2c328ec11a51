package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class HollyObjectType {
    public static final HollyObjectTypeCompanion Companion = new HollyObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
