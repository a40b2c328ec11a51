package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderZulu: hands out its schema type.
 */
public final class ObjectTypeHolderZuluCompanion {
    public ObjectTypeHolderZuluCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderZulu.objectType;
    }
}
