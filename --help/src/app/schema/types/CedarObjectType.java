package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CedarObjectType {
    public static final CedarObjectTypeCompanion Companion = new CedarObjectTypeCompanion(null);
    public static final ObjectType objectType;

    static {
        List list = CollectionsKt.listOf(CobaltInterfaceType.companion.type());
        String s = TextHelper.decode("");
        objectType = new ObjectType(s, CollectionsKt.emptyList(), list);
    }
}
