package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ImplementingObjectTypeHolderC {
    public static final ImplementingObjectTypeHolderCCompanion Companion = new ImplementingObjectTypeHolderCCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeE.companion.getType(), ChiInterfaceType.Companion.getType()}));
}
