package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderMoonstone: hands out its schema type.
 */
public final class ObjectTypeHolderMoonstoneCompanion {
    public ObjectTypeHolderMoonstoneCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderMoonstone.objectType;
    }
}
