package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EpsilonObjectType {
    public static final EpsilonObjectTypeCompanion Companion = new EpsilonObjectTypeCompanion(null);
    public static final ObjectType objectType;

    static {
        List list = CollectionsKt.listOf(AspenInterfaceType.companion.type(), DaisyInterfaceType.companion.type(), EmberInterfaceType.companion.type());
        String s = TextHelper.decode("");
        objectType = new ObjectType(s, CollectionsKt.emptyList(), list);
    }
}
