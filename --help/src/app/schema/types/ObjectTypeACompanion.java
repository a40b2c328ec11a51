package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeA: hands out its schema type.
 */
public final class ObjectTypeACompanion {
    public ObjectTypeACompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeA.type;
    }
}
