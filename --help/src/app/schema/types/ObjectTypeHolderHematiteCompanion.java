package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderHematite: hands out its schema type.
 */
public final class ObjectTypeHolderHematiteCompanion {
    public ObjectTypeHolderHematiteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderHematite.objectType;
    }
}
