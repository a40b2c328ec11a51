package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeD: hands out its schema type.
 */
public final class ObjectTypeDCompanion {
    public ObjectTypeDCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeD.type;
    }
}
