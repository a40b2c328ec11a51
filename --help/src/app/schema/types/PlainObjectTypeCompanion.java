package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType: hands out its schema type.
 */
public final class PlainObjectTypeCompanion {
    public PlainObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectType.objectType;
    }
}
