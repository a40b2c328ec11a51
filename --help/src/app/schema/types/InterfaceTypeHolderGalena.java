package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL interface type.
 */
public abstract class InterfaceTypeHolderGalena {
    public static final InterfaceTypeHolderGalenaCompanion companion = new InterfaceTypeHolderGalenaCompanion(null);

    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
