package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesL {
    public static final ObjectTypeWithInterfacesLCompanion companion = new ObjectTypeWithInterfacesLCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(PhiInterfaceType.Companion.getInterfaceType());
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
