package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderNephrite: hands out its schema type.
 */
public final class ObjectTypeHolderNephriteCompanion {
    public ObjectTypeHolderNephriteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderNephrite.objectType;
    }
}
