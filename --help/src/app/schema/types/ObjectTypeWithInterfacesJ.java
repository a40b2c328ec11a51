package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesJ {
    public static final ObjectTypeWithInterfacesJCompanion companion = new ObjectTypeWithInterfacesJCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeHolderSigma.companion.getType());
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
