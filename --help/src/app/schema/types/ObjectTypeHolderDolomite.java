package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderDolomite {
    public static final ObjectTypeHolderDolomiteCompanion companion = new ObjectTypeHolderDolomiteCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderAgate.companion.get(), InterfaceTypeHolderHalite.companion.get(), InterfaceTypeHolderJasper.companion.get()}));
}
