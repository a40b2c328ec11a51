package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL interface type.
 */
public abstract class DaisyInterfaceType {
    public static final DaisyInterfaceTypeCompanion companion = new DaisyInterfaceTypeCompanion(null);

    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
