package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesC {
    public static final ObjectTypeWithInterfacesCCompanion companion = new ObjectTypeWithInterfacesCCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeHolderAlpha.companion.getType());
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
