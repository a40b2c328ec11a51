package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectTypeHolderG {
    public static final PlainObjectTypeHolderGCompanion Companion = new PlainObjectTypeHolderGCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
