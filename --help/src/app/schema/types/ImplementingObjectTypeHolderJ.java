package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ImplementingObjectTypeHolderJ {
    public static final ImplementingObjectTypeHolderJCompanion Companion = new ImplementingObjectTypeHolderJCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderVerdite.companion.getType(), InterfaceTypeF.companion.getType()}));
}
