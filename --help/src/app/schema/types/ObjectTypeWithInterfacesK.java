package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesK {
    public static final ObjectTypeWithInterfacesKCompanion companion = new ObjectTypeWithInterfacesKCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeF.companion.getType());
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
