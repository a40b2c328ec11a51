package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderC {
    public static final TitleValue Companion = new TitleValue(null);
    public static final UnionType unionType = new UnionType(TextHelper.decode(""), ZincObjectType.Companion.getType(), InterfaceObjectType16.companion.getType(), InterfaceObjectType4.companion.getType());
}
