package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ThetaObjectType {
    public static final ThetaObjectTypeCompanion Companion = new ThetaObjectTypeCompanion(null);
    public static final ObjectType objectType;

    static {
        List list = CollectionsKt.listOf(PhiInterfaceType.Companion.type());
        String s = TextHelper.decode("");
        objectType = new ObjectType(s, CollectionsKt.emptyList(), list);
    }
}
