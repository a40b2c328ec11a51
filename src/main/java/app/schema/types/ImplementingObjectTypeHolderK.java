package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ImplementingObjectTypeHolderK {
    public static final ImplementingObjectTypeHolderKCompanion Companion = new ImplementingObjectTypeHolderKCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, CollectionsKt.listOf(InterfaceTypeF.companion.getType()), 2, null);
}
