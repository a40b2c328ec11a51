package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ConnectionObjectType: hands out its schema type.
 */
public final class ConnectionObjectTypeCompanion {
    public ConnectionObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ConnectionObjectType.objectType;
    }
}
