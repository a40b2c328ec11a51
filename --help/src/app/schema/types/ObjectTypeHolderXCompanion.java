package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderX: hands out its schema type.
 */
public final class ObjectTypeHolderXCompanion {
    public ObjectTypeHolderXCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderX.objectType;
    }
}
