package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderC: hands out its schema type.
 */
public final class TitleValue {
    public TitleValue(DefaultConstructorMarker marker) {
    }
}
