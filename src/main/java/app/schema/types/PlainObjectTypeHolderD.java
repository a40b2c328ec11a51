package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectTypeHolderD {
    public static final PlainObjectTypeHolderDCompanion Companion = new PlainObjectTypeHolderDCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
