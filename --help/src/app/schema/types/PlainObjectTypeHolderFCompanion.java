package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderF: hands out its schema type.
 */
public final class PlainObjectTypeHolderFCompanion {
    public PlainObjectTypeHolderFCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectTypeHolderF.objectType;
    }
}
