package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceTypeA {
    public static final InterfaceTypeACompanion companion = new InterfaceTypeACompanion(null);
    public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
