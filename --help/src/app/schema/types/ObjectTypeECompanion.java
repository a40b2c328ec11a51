package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeE: hands out its schema type.
 */
public final class ObjectTypeECompanion {
    public ObjectTypeECompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeE.type;
    }
}
