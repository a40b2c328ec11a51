package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectTypeHolderF {
    public static final PlainObjectTypeHolderFCompanion Companion = new PlainObjectTypeHolderFCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
