package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionType1: hands out its schema type.
 */
public final class UnionType1Companion {
    public UnionType1Companion(DefaultConstructorMarker marker) {
    }
}
