package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL interface type.
 */
public abstract class LaurelInterfaceType {
    public static final LaurelInterfaceTypeCompanion companion = new LaurelInterfaceTypeCompanion(null);

    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
