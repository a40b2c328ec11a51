package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class ObjectTypeHolderIndia {
    public static final ObjectTypeHolderIndiaCompanion companion = new ObjectTypeHolderIndiaCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderAgate.companion.get(), InterfaceTypeHolderOpal.companion.get()}));
}
