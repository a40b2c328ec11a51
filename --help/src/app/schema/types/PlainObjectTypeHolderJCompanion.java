package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderJ: hands out its schema type.
 */
public final class PlainObjectTypeHolderJCompanion {
    public PlainObjectTypeHolderJCompanion(DefaultConstructorMarker marker) {
    }
}
