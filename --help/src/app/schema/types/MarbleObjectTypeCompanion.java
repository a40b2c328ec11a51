package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of MarbleObjectType: hands out its schema type.
 */
public final class MarbleObjectTypeCompanion {
    public MarbleObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return MarbleObjectType.objectType;
    }
}
