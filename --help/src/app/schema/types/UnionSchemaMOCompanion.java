package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionSchemaMO: hands out its schema type.
 */
public final class UnionSchemaMOCompanion {
    public UnionSchemaMOCompanion(DefaultConstructorMarker marker) {
    }
}
