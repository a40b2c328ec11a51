package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderI: hands out its schema type.
 */
public final class PlainObjectTypeHolderICompanion {
    public PlainObjectTypeHolderICompanion(DefaultConstructorMarker marker) {
    }
}
