package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ElmObjectType: hands out its schema type.
 */
public final class ElmObjectTypeCompanion {
    public ElmObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ElmObjectType.objectType;
    }
}
