package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderFoxtrot {
    public static final SingleRefValueAdapter companion = new SingleRefValueAdapter(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[]{ObjectTypeHolderCobalt.companion.get(), ObjectTypeHolderAzurite.companion.get(), ObjectTypeHolderBauxite.companion.get()});
}
