package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectTypeHolderA {
    public static final OptionalItem Companion = new OptionalItem(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
