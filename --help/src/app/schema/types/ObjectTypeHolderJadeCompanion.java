package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderJade: hands out its schema type.
 */
public final class ObjectTypeHolderJadeCompanion {
    public ObjectTypeHolderJadeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderJade.objectType;
    }
}
