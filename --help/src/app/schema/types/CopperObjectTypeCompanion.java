package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CopperObjectType: hands out its schema type.
 */
public final class CopperObjectTypeCompanion {
    public CopperObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return CopperObjectType.objectType;
    }
}
