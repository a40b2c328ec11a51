package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderB: hands out its schema type.
 */
public final class PlainObjectTypeHolderBCompanion {
    public PlainObjectTypeHolderBCompanion(DefaultConstructorMarker marker) {
    }
}
