package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeI: hands out its schema type.
 */
public final class ObjectTypeICompanion {
    public ObjectTypeICompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeI.type;
    }

    public ObjectType type() {
        return ObjectTypeI.type;
    }
}
