package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeH: hands out its schema type.
 */
public final class ObjectTypeHCompanion {
    public ObjectTypeHCompanion(DefaultConstructorMarker marker) {
    }
}
