package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionSchemaNP: hands out its schema type.
 */
public final class UnionSchemaNPCompanion {
    public UnionSchemaNPCompanion(DefaultConstructorMarker marker) {
    }
}
