package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ImplementingObjectTypeHolderI {
    public static final LoginSuccess Companion = new LoginSuccess(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeG.companion.getType(), InterfaceTypeA.companion.getType(), InterfaceSchemaNC.companion.getType()}));
}
