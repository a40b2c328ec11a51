package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PoppyObjectType: hands out its schema type.
 */
public final class PoppyObjectTypeCompanion {
    public PoppyObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return PoppyObjectType.objectType;
    }
}
