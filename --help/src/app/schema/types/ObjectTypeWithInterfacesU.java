package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesU {
    public static final ObjectTypeWithInterfacesUCompanion companion = new ObjectTypeWithInterfacesUCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderAlpha.companion.getType(), InterfaceTypeHolderBeta.companion.getType()});
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
