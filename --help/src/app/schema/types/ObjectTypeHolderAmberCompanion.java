package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderAmber: hands out its schema type.
 */
public final class ObjectTypeHolderAmberCompanion {
    public ObjectTypeHolderAmberCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderAmber.objectType;
    }
}
