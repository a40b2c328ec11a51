package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectTypeHolderJ {
    public static final PlainObjectTypeHolderJCompanion Companion = new PlainObjectTypeHolderJCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
