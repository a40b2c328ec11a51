package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderLima: hands out its schema type.
 */
public final class ObjectTypeHolderLimaCompanion {
    public ObjectTypeHolderLimaCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderLima.objectType;
    }
}
