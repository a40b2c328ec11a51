package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ImplementingObjectTypeHolderB {
    public static final ImplementingObjectTypeHolderBCompanion Companion = new ImplementingObjectTypeHolderBCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, CollectionsKt.listOf(InterfaceTypeF.companion.getType()), 2, null);
}
