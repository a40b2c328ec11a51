package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceTypeE {
    public static final InterfaceTypeECompanion companion = new InterfaceTypeECompanion(null);
    public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
