package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeS: hands out its schema type.
 */
public final class ObjectTypeSCompanion {
    public ObjectTypeSCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return ObjectTypeS.type;
    }
}
