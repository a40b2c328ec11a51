package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderCarnelian {
    public static final ObjectTypeHolderCarnelianCompanion companion = new ObjectTypeHolderCarnelianCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeHolderOpal.companion.get()));
}
