package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeM: hands out its schema type.
 */
public final class ObjectTypeMCompanion {
    public ObjectTypeMCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeM.type;
    }
}
