package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeO: hands out its schema type.
 */
public final class ObjectTypeOCompanion {
    public ObjectTypeOCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return ObjectTypeO.type;
    }
}
