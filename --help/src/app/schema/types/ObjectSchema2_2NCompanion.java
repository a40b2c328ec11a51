package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema2_2N: hands out its schema type.
 */
public final class ObjectSchema2_2NCompanion {
    public ObjectSchema2_2NCompanion(DefaultConstructorMarker marker) {
    }
}
