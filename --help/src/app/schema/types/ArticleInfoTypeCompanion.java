package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ArticleInfoType: hands out its schema type.
 */
public final class ArticleInfoTypeCompanion {
    public ArticleInfoTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ArticleInfoType.objectType;
    }
}
