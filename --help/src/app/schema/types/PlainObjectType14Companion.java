package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType14: hands out its schema type.
 */
public final class PlainObjectType14Companion {
    public PlainObjectType14Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectType14.type;
    }
}
