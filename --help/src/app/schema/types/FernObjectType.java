package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FernObjectType {
    public static final FernObjectTypeCompanion Companion = new FernObjectTypeCompanion(null);
    public static final ObjectType objectType;

    static {
        List list = CollectionsKt.listOf(AspenInterfaceType.companion.type());
        String s = TextHelper.decode("");
        objectType = new ObjectType(s, CollectionsKt.emptyList(), list);
    }
}
