package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderAlder: hands out its schema type.
 */
public final class ObjectTypeHolderAlderCompanion {
    public ObjectTypeHolderAlderCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderAlder.objectType;
    }
}
