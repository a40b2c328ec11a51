package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ImplementingObjectTypeHolderH {
    public static final ItemType Companion = new ItemType(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeG.companion.getType(), InterfaceTypeA.companion.getType(), InterfaceSchemaNC.companion.getType()}));
}
