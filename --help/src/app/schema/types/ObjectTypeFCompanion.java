package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeF: hands out its schema type.
 */
public final class ObjectTypeFCompanion {
    public ObjectTypeFCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return ObjectTypeF.type;
    }
}
