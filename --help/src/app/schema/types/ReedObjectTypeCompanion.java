package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ReedObjectType: hands out its schema type.
 */
public final class ReedObjectTypeCompanion {
    public ReedObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ReedObjectType.objectType;
    }
}
