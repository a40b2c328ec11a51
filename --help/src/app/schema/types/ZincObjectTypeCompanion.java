package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ZincObjectType: hands out its schema type.
 */
public final class ZincObjectTypeCompanion {
    public ZincObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ZincObjectType.objectType;
    }
}
