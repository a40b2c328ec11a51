package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderDolomite: hands out its schema type.
 */
public final class ObjectTypeHolderDolomiteCompanion {
    public ObjectTypeHolderDolomiteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderDolomite.objectType;
    }
}
