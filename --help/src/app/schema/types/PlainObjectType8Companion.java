package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType8: hands out its schema type.
 */
public final class PlainObjectType8Companion {
    public PlainObjectType8Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectType8.type;
    }
}
