package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderC: hands out its schema type.
 */
public final class PlainObjectTypeHolderCCompanion {
    public PlainObjectTypeHolderCCompanion(DefaultConstructorMarker marker) {
    }
}
