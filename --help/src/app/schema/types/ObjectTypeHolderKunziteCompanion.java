package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderKunzite: hands out its schema type.
 */
public final class ObjectTypeHolderKunziteCompanion {
    public ObjectTypeHolderKunziteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderKunzite.objectType;
    }
}
