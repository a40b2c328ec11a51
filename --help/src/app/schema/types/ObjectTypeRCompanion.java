package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeR: hands out its schema type.
 */
public final class ObjectTypeRCompanion {
    public ObjectTypeRCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeR.type;
    }
}
