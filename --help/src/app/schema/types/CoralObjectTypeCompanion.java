package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CoralObjectType: hands out its schema type.
 */
public final class CoralObjectTypeCompanion {
    public CoralObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return CoralObjectType.objectType;
    }
}
