package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of MediaUnion: hands out its schema type.
 */
public final class MediaUnionCompanion {
    public MediaUnionCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return MediaUnion.unionType;
    }
}
