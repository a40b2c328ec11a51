package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ImplementingObjectTypeHolderD: hands out its schema type.
 */
public final class ObjectAdapter3 {
    public ObjectAdapter3(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ImplementingObjectTypeHolderD.objectType;
    }
}
