package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeB: hands out its schema type.
 */
public final class ObjectTypeBCompanion {
    public ObjectTypeBCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeB.type;
    }
}
