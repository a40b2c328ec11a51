package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeHolderB {
    public static final UnionTypeHolderBCompanion Companion = new UnionTypeHolderBCompanion(null);
    public static final UnionType unionType = new UnionType(TextHelper.decode(""), PlainObjectTypeHolderN.Companion.getType(), ObjectTypeWithInterfacesN.companion.getType(), ObjectTypeWithInterfacesD.companion.getType(), ObjectSchemaA.companion.getType(), ObjectSchemaNA.companion.getType(), ObjectTypeHolderVictor.companion.getType(), TauObjectType.Companion.getType());
}
