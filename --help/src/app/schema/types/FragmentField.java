package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ImplementingObjectTypeHolderA: hands out its schema type.
 */
public final class FragmentField {
    public FragmentField(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ImplementingObjectTypeHolderA.objectType;
    }
}
