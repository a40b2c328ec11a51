package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PearlObjectType {
    public static final PearlObjectTypeCompanion Companion = new PearlObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
