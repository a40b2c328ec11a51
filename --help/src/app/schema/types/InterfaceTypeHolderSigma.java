package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL interface type.
 */
public abstract class InterfaceTypeHolderSigma {
    public static final InterfaceTypeHolderSigmaCompanion companion = new InterfaceTypeHolderSigmaCompanion(null);

    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
