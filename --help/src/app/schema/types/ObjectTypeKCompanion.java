package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeK: hands out its schema type.
 */
public final class ObjectTypeKCompanion {
    public ObjectTypeKCompanion(DefaultConstructorMarker marker) {
    }
}
