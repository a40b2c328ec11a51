package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType9: hands out its schema type.
 */
public final class PlainObjectType9Companion {
    public PlainObjectType9Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectType9.type;
    }
}
