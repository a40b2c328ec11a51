package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderUmber: hands out its schema type.
 */
public final class ObjectTypeHolderUmberCompanion {
    public ObjectTypeHolderUmberCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderUmber.objectType;
    }
}
