package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderP: hands out its schema type.
 */
public final class PlainObjectTypeHolderPCompanion {
    public PlainObjectTypeHolderPCompanion(DefaultConstructorMarker marker) {
    }
}
