package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderE: hands out its schema type.
 */
public final class ZenvaDexChecksHolder {
    public ZenvaDexChecksHolder(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectTypeHolderE.objectType;
    }
}
