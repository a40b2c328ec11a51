package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderD: hands out its schema type.
 */
public final class PlainObjectTypeHolderDCompanion {
    public PlainObjectTypeHolderDCompanion(DefaultConstructorMarker marker) {
    }
}
