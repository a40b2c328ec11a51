package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderSierra {
    public static final ConditionalField companion = new ConditionalField(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[]{ObjectTypeHolderPearl.companion.get(), ObjectTypeHolderCitrine.companion.get()});
}
