package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderPearl: hands out its schema type.
 */
public final class AccessToken {
    public AccessToken(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderPearl.objectType;
    }
}
