package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderMalachite: hands out its schema type.
 */
public final class ObjectTypeHolderMalachiteCompanion {
    public ObjectTypeHolderMalachiteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderMalachite.objectType;
    }
}
