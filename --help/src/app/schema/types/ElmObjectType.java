package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ElmObjectType {
    public static final ElmObjectTypeCompanion Companion = new ElmObjectTypeCompanion(null);
    public static final ObjectType objectType;

    static {
        List list = CollectionsKt.listOf(LaurelInterfaceType.companion.type(), ChiInterfaceType.Companion.type());
        String s = TextHelper.decode("");
        objectType = new ObjectType(s, CollectionsKt.emptyList(), list);
    }
}
