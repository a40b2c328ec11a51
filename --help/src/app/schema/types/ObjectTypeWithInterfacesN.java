package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesN {
    public static final ObjectTypeWithInterfacesNCompanion companion = new ObjectTypeWithInterfacesNCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeE.companion.getType());
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
