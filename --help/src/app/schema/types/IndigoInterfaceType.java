package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL interface type.
 */
public abstract class IndigoInterfaceType {
    public static final IndigoInterfaceTypeCompanion companion = new IndigoInterfaceTypeCompanion(null);

    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
