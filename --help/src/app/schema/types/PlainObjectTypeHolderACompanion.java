package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderA: hands out its schema type.
 */
public final class PlainObjectTypeHolderACompanion {
    public PlainObjectTypeHolderACompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectTypeHolderA.objectType;
    }
}
