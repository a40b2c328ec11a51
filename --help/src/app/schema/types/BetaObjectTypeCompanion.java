package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of BetaObjectType: hands out its schema type.
 */
public final class BetaObjectTypeCompanion {
    public BetaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return BetaObjectType.objectType;
    }
}
