package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesM {
    public static final ObjectTypeWithInterfacesMCompanion companion = new ObjectTypeWithInterfacesMCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeG.companion.getType(), InterfaceTypeHolderAlpha.companion.getType()});
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
