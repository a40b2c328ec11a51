package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderVictor {
    public static final ObjectTypeHolderVictorCompanion companion = new ObjectTypeHolderVictorCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeHolderFlint.companion.get()));
}
