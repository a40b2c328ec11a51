package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderAlmandine: hands out its schema type.
 */
public final class OptionalTargetAdapter {
    public OptionalTargetAdapter(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderAlmandine.objectType;
    }
}
