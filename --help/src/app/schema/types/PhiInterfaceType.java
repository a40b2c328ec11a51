package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class PhiInterfaceType {
    public static final PhiInterfaceTypeCompanion Companion = new PhiInterfaceTypeCompanion(null);
    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
