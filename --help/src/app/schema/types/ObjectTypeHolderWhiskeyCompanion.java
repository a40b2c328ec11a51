package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderWhiskey: hands out its schema type.
 */
public final class ObjectTypeHolderWhiskeyCompanion {
    public ObjectTypeHolderWhiskeyCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderWhiskey.objectType;
    }
}
