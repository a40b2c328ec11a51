package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderAzurite: hands out its schema type.
 */
public final class ObjectTypeHolderAzuriteCompanion {
    public ObjectTypeHolderAzuriteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderAzurite.objectType;
    }
}
