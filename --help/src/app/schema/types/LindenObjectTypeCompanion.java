package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of LindenObjectType: hands out its schema type.
 */
public final class LindenObjectTypeCompanion {
    public LindenObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return LindenObjectType.objectType;
    }
}
