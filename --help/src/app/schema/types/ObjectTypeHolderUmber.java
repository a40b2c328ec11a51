package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderUmber {
    public static final ObjectTypeHolderUmberCompanion companion = new ObjectTypeHolderUmberCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderLimestone.companion.get(), InterfaceTypeHolderVerdite.companion.get(), InterfaceTypeHolderOpal.companion.get()}));
}
