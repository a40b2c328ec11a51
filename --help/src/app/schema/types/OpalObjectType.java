package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OpalObjectType {
    public static final OpalObjectTypeCompanion Companion = new OpalObjectTypeCompanion(null);
    public static final ObjectType objectType;

    static {
        List list = CollectionsKt.listOf(GarnetInterfaceType.companion.type(), InterfaceTypeHolderVerdite.companion.type(), HazelInterfaceType.companion.type(), CobaltInterfaceType.companion.type());
        String s = TextHelper.decode("");
        objectType = new ObjectType(s, CollectionsKt.emptyList(), list);
    }
}
