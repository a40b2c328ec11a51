package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKF: hands out its schema type.
 */
public final class ObjectSchemaKFCompanion {
    public ObjectSchemaKFCompanion(DefaultConstructorMarker marker) {
    }
}
