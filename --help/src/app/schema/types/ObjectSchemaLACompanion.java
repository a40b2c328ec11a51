package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaLA: hands out its schema type.
 */
public final class ObjectSchemaLACompanion {
    public ObjectSchemaLACompanion(DefaultConstructorMarker marker) {
    }
}
