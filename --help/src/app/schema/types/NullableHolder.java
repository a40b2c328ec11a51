package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderTango: hands out its schema type.
 */
public final class NullableHolder {
    public NullableHolder(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderTango.objectType;
    }
}
