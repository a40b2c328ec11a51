package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeL: hands out its schema type.
 */
public final class ObjectTypeLCompanion {
    public ObjectTypeLCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return ObjectTypeL.type;
    }
}
