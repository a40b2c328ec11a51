package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaMJ: hands out its schema type.
 */
public final class ObjectSchemaMJCompanion {
    public ObjectSchemaMJCompanion(DefaultConstructorMarker marker) {
    }
}
