package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of AlphaObjectType: hands out its schema type.
 */
public final class AlphaObjectTypeCompanion {
    public AlphaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return AlphaObjectType.objectType;
    }

    public ObjectType type() {
        return AlphaObjectType.objectType;
    }
}
