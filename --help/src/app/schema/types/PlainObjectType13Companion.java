package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType13: hands out its schema type.
 */
public final class PlainObjectType13Companion {
    public PlainObjectType13Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectType13.type;
    }
}
