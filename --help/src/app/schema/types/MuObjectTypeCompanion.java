package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of MuObjectType: hands out its schema type.
 */
public final class MuObjectTypeCompanion {
    public MuObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return MuObjectType.objectType;
    }
}
