package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderVictor: hands out its schema type.
 */
public final class ObjectTypeHolderVictorCompanion {
    public ObjectTypeHolderVictorCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderVictor.objectType;
    }
}
