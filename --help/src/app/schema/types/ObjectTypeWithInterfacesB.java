package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesB {
    public static final ObjectTypeWithInterfacesBCompanion companion = new ObjectTypeWithInterfacesBCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeG.companion.getType(), InterfaceTypeA.companion.getType(), InterfaceTypeHolderAlpha.companion.getType()});
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
