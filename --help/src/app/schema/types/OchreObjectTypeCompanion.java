package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OchreObjectType: hands out its schema type.
 */
public final class OchreObjectTypeCompanion {
    public OchreObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return OchreObjectType.objectType;
    }
}
