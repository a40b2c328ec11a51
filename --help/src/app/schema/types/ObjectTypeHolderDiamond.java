package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderDiamond {
    public static final ObjectTypeHolderDiamondCompanion companion = new ObjectTypeHolderDiamondCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(PhiInterfaceType.Companion.get()));
}
