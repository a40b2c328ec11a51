package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionSchemaN9: hands out its schema type.
 */
public final class UnionSchemaN9Companion {
    public UnionSchemaN9Companion(DefaultConstructorMarker marker) {
    }
}
