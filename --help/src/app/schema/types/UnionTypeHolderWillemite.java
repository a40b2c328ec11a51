package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderWillemite {
    public static final WillemiteCompanion companion = new WillemiteCompanion(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[]{ObjectTypeHolderZulu.companion.get(), ObjectTypeHolderObsidian.companion.get()});
}
