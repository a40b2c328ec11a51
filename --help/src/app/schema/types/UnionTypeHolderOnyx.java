package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderOnyx {
    public static final BranchOneAdapter companion = new BranchOneAdapter(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[]{ObjectTypeHolderKunzite.companion.get(), ObjectTypeHolderRomeo.companion.get()});
}
