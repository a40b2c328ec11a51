package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ZetaObjectType: hands out its schema type.
 */
public final class ZetaObjectTypeCompanion {
    public ZetaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ZetaObjectType.objectType;
    }
}
