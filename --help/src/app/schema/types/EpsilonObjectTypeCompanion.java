package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of EpsilonObjectType: hands out its schema type.
 */
public final class EpsilonObjectTypeCompanion {
    public EpsilonObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return EpsilonObjectType.objectType;
    }
}
