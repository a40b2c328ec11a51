package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderKyanite: hands out its schema type.
 */
public final class ObjectTypeHolderKyaniteCompanion {
    public ObjectTypeHolderKyaniteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderKyanite.objectType;
    }
}
