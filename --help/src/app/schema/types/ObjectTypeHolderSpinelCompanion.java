package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderSpinel: hands out its schema type.
 */
public final class ObjectTypeHolderSpinelCompanion {
    public ObjectTypeHolderSpinelCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderSpinel.objectType;
    }
}
