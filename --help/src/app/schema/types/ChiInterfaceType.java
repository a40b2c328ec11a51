package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class ChiInterfaceType {
    public static final ChiInterfaceTypeCompanion Companion = new ChiInterfaceTypeCompanion(null);
    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
