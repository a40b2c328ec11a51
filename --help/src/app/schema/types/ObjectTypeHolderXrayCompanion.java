package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderXray: hands out its schema type.
 */
public final class ObjectTypeHolderXrayCompanion {
    public ObjectTypeHolderXrayCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderXray.objectType;
    }
}
