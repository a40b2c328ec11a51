package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderH: hands out its schema type.
 */
public final class PlainObjectTypeHolderHCompanion {
    public PlainObjectTypeHolderHCompanion(DefaultConstructorMarker marker) {
    }
}
