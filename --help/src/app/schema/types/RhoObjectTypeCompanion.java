package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of RhoObjectType: hands out its schema type.
 */
public final class RhoObjectTypeCompanion {
    public RhoObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return RhoObjectType.objectType;
    }
}
