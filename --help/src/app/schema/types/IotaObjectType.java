package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IotaObjectType {
    public static final IotaObjectTypeCompanion Companion = new IotaObjectTypeCompanion(null);
    public static final ObjectType objectType;

    static {
        List list = CollectionsKt.listOf(GarnetInterfaceType.companion.type(), InterfaceTypeHolderVerdite.companion.type(), CobaltInterfaceType.companion.type());
        String s = TextHelper.decode("");
        objectType = new ObjectType(s, CollectionsKt.emptyList(), list);
    }
}
