package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderXray {
    public static final ObjectTypeHolderXrayCompanion companion = new ObjectTypeHolderXrayCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderAgate.companion.get(), InterfaceTypeHolderGalena.companion.get(), InterfaceTypeHolderOpal.companion.get()}));
}
