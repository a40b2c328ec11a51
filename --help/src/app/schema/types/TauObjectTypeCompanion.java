package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of TauObjectType: hands out its schema type.
 */
public final class TauObjectTypeCompanion {
    public TauObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return TauObjectType.objectType;
    }

    public ObjectType type() {
        return TauObjectType.objectType;
    }
}
