package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderD {
    public static final UnionTypeHolderDCompanion Companion = new UnionTypeHolderDCompanion(null);
    public static final UnionType unionType = new UnionType(TextHelper.decode(""), ObjectTypeHolderAmber.companion.getType(), ElmObjectType.Companion.getType(), InterfaceObjectType20.companion.getType(), ImplementingObjectTypeHolderC.Companion.getType());
}
