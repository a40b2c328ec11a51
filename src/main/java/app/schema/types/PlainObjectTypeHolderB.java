package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectTypeHolderB {
    public static final PlainObjectTypeHolderBCompanion Companion = new PlainObjectTypeHolderBCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
