package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderHematite {
    public static final ObjectTypeHolderHematiteCompanion companion = new ObjectTypeHolderHematiteCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderLimestone.companion.get(), InterfaceTypeHolderVerdite.companion.get(), InterfaceTypeHolderOpal.companion.get()}));
}
