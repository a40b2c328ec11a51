package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NuObjectType: hands out its schema type.
 */
public final class NuObjectTypeCompanion {
    public NuObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return NuObjectType.objectType;
    }
}
