package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema3_2N: hands out its schema type.
 */
public final class ObjectSchema3_2NCompanion {
    public ObjectSchema3_2NCompanion(DefaultConstructorMarker marker) {
    }
}
