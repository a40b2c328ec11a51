package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OakObjectType: hands out its schema type.
 */
public final class OakObjectTypeCompanion {
    public OakObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return OakObjectType.objectType;
    }
}
