package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderTopaz {
    public static final UnionTypeHolderTopazCompanion companion = new UnionTypeHolderTopazCompanion(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[]{ObjectTypeHolderLabradorite.companion.get(), ObjectTypeHolderWhiskey.companion.get()});
}
