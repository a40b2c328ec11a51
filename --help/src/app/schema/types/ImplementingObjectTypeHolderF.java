package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ImplementingObjectTypeHolderF {
    public static final ImplementingObjectTypeHolderFCompanion Companion = new ImplementingObjectTypeHolderFCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceSchemaNC.companion.getType(), InterfaceTypeB.companion.getType(), InterfaceTypeF.companion.getType()}));
}
