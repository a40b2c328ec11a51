package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ImplementingObjectTypeHolderK {
    public static final ImplementingObjectTypeHolderKCompanion Companion = new ImplementingObjectTypeHolderKCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeF.companion.getType()));
}
