package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CustomScalarType1: hands out its schema type.
 */
public final class CustomScalarType1Companion {
    public CustomScalarType1Companion(DefaultConstructorMarker marker) {
    }
}
