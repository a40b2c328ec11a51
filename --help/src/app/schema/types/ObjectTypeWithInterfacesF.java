package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesF {
    public static final ObjectTypeWithInterfacesFCompanion companion = new ObjectTypeWithInterfacesFCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(PhiInterfaceType.Companion.getInterfaceType());
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
