package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderO: hands out its schema type.
 */
public final class PlainObjectTypeHolderOCompanion {
    public PlainObjectTypeHolderOCompanion(DefaultConstructorMarker marker) {
    }
}
