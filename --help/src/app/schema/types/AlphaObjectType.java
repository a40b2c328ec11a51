package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class AlphaObjectType {
    public static final AlphaObjectTypeCompanion Companion = new AlphaObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
