package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderFluorite {
    public static final ObjectTypeHolderFluoriteCompanion companion = new ObjectTypeHolderFluoriteCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(PhiInterfaceType.Companion.get()));
}
