package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeN: hands out its schema type.
 */
public final class ObjectTypeNCompanion {
    public ObjectTypeNCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeN.type;
    }
}
