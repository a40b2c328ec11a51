package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesR {
    public static final ObjectTypeWithInterfacesRCompanion companion = new ObjectTypeWithInterfacesRCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderSigma.companion.getType(), InterfaceTypeC.companion.getType()});
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
