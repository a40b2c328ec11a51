package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderNacre {
    public static final NodeRefAdapter companion = new NodeRefAdapter(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderCalcite.companion.get(), InterfaceTypeHolderMica.companion.get(), InterfaceTypeHolderAgate.companion.get()}));
}
