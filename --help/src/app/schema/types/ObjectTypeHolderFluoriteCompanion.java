package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderFluorite: hands out its schema type.
 */
public final class ObjectTypeHolderFluoriteCompanion {
    public ObjectTypeHolderFluoriteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderFluorite.objectType;
    }
}
