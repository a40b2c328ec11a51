package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderSapphire {
    public static final UnionTypeHolderSapphireCompanion companion = new UnionTypeHolderSapphireCompanion(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[]{ObjectTypeHolderMoonstone.companion.get(), ObjectTypeHolderNephrite.companion.get()});
}
