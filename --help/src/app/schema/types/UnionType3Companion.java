package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionType3: hands out its schema type.
 */
public final class UnionType3Companion {
    public UnionType3Companion(DefaultConstructorMarker marker) {
    }
}
