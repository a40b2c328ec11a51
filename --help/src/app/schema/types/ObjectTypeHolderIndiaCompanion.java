package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderIndia: hands out its schema type.
 */
public final class ObjectTypeHolderIndiaCompanion {
    public ObjectTypeHolderIndiaCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderIndia.objectType;
    }
}
