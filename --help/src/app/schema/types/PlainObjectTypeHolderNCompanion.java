package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderN: hands out its schema type.
 */
public final class PlainObjectTypeHolderNCompanion {
    public PlainObjectTypeHolderNCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectTypeHolderN.objectType;
    }
}
