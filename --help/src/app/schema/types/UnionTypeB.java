package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeB {
    public static final UnionTypeBCompanion companion = new UnionTypeBCompanion(null);
    public static final UnionType type;

    static {
        ObjectType[] possibleTypes = {ObjectTypeWithInterfacesE.companion.getType(), InterfaceObjectType5.companion.getType(), ObjectTypeWithInterfacesF.companion.getType(), MapleObjectType.Companion.getObjectType(), AmberObjectType.Companion.getObjectType(), ObjectTypeHolderFluorite.companion.getObjectType(), ObjectTypeWithInterfacesS.companion.getType(), ObjectTypeWithInterfacesA.companion.getType(), ThetaObjectType.Companion.getObjectType(), ObjectTypeHolderMike.companion.getObjectType(), ObjectTypeWithInterfacesL.companion.getType(), ObjectTypeHolderZircon.companion.getType(), ObjectTypeHolderSpinel.companion.getType(), ObjectTypeHolderNovember.companion.getObjectType(), ObjectTypeHolderPeridot.companion.getType(), BirchObjectType.Companion.getObjectType(), ObjectTypeHolderObsidian.companion.getType(), ObjectTypeWithInterfacesM.companion.getType(), ObjectTypeWithInterfacesI.companion.getType(), ObjectTypeWithInterfacesG.companion.getType(), ObjectTypeHolderTurquoise.companion.getType(), DeltaObjectType.Companion.getObjectType(), ObjectTypeHolderDiamond.companion.getObjectType(), ObjectTypeWithInterfacesQ.companion.getType(), ObjectTypeHolderAmethyst.companion.getType(), ObjectTypeHolderSapphire.companion.getType()};
        String name = TextHelper.decode("");
        type = new UnionType(name, possibleTypes);
    }
}
