package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderEmerald {
    public static final ObjectTypeHolderEmeraldCompanion companion = new ObjectTypeHolderEmeraldCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeHolderOpal.companion.get()));
}
