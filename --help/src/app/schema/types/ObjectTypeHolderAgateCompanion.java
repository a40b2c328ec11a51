package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderAgate: hands out its schema type.
 */
public final class ObjectTypeHolderAgateCompanion {
    public ObjectTypeHolderAgateCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderAgate.objectType;
    }
}
