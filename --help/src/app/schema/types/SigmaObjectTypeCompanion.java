package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of SigmaObjectType: hands out its schema type.
 */
public final class SigmaObjectTypeCompanion {
    public SigmaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return SigmaObjectType.objectType;
    }
}
