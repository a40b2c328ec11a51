package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ArticleItemUnion: hands out its schema type.
 */
public final class ArticleItemUnionCompanion {
    public ArticleItemUnionCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return ArticleItemUnion.unionType;
    }
}
