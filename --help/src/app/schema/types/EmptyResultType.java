package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type.
 */
public abstract class EmptyResultType {
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
