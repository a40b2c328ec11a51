package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderDravite: hands out its schema type.
 */
public final class ObjectTypeHolderDraviteCompanion {
    public ObjectTypeHolderDraviteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderDravite.objectType;
    }
}
