package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionSchemaN8: hands out its schema type.
 */
public final class UnionSchemaN8Companion {
    public UnionSchemaN8Companion(DefaultConstructorMarker marker) {
    }
}
