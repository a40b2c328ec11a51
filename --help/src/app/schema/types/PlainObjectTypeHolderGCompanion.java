package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderG: hands out its schema type.
 */
public final class PlainObjectTypeHolderGCompanion {
    public PlainObjectTypeHolderGCompanion(DefaultConstructorMarker marker) {
    }
}
