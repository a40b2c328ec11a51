package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeG: hands out its schema type.
 */
public final class ObjectTypeGCompanion {
    public ObjectTypeGCompanion(DefaultConstructorMarker marker) {
    }
}
