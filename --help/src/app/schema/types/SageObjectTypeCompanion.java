package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of SageObjectType: hands out its schema type.
 */
public final class SageObjectTypeCompanion {
    public SageObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return SageObjectType.objectType;
    }
}
