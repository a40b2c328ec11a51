package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderPapa: hands out its schema type.
 */
public final class ObjectTypeHolderPapaCompanion {
    public ObjectTypeHolderPapaCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderPapa.objectType;
    }
}
