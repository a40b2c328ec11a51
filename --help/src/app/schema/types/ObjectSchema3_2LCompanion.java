package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema3_2L: hands out its schema type.
 */
public final class ObjectSchema3_2LCompanion {
    public ObjectSchema3_2LCompanion(DefaultConstructorMarker marker) {
    }
}
