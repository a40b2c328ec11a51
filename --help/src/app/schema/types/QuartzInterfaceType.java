package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class QuartzInterfaceType {
    public static final QuartzInterfaceTypeCompanion Companion = new QuartzInterfaceTypeCompanion(null);
    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
