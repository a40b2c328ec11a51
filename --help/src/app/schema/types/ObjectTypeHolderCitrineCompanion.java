package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderCitrine: hands out its schema type.
 */
public final class ObjectTypeHolderCitrineCompanion {
    public ObjectTypeHolderCitrineCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderCitrine.objectType;
    }
}
