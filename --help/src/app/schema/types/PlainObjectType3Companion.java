package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType3: hands out its schema type.
 */
public final class PlainObjectType3Companion {
    public PlainObjectType3Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectType3.type;
    }
}
