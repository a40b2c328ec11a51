package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeC: hands out its schema type.
 */
public final class ObjectTypeCCompanion {
    public ObjectTypeCCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeC.type;
    }
}
