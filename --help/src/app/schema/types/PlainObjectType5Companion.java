package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType5: hands out its schema type.
 */
public final class PlainObjectType5Companion {
    public PlainObjectType5Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectType5.type;
    }
}
