package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderA {
    public static final UnionTypeHolderACompanion Companion = new UnionTypeHolderACompanion(null);
    public static final UnionType unionType = new UnionType(TextHelper.decode(""), ObjectTypeHolderTango.companion.getType(), ObjectTypeN.companion.getType(), PlainObjectTypeHolderM.Companion.getType());
}
