package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderYankee: hands out its schema type.
 */
public final class ObjectTypeHolderYankeeCompanion {
    public ObjectTypeHolderYankeeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionTypeHolderYankee.unionType;
    }
}
