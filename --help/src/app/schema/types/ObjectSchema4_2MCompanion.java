package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema4_2M: hands out its schema type.
 */
public final class ObjectSchema4_2MCompanion {
    public ObjectSchema4_2MCompanion(DefaultConstructorMarker marker) {
    }
}
