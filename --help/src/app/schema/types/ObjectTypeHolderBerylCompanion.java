package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderBeryl: hands out its schema type.
 */
public final class ObjectTypeHolderBerylCompanion {
    public ObjectTypeHolderBerylCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderBeryl.objectType;
    }
}
