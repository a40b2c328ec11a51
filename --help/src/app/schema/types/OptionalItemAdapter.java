package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderK: hands out its schema type.
 */
public final class OptionalItemAdapter {
    public OptionalItemAdapter(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectTypeHolderK.objectType;
    }
}
