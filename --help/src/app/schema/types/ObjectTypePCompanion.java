package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeP: hands out its schema type.
 */
public final class ObjectTypePCompanion {
    public ObjectTypePCompanion(DefaultConstructorMarker marker) {
    }
}
