package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType2: hands out its schema type.
 */
public final class PlainObjectType2Companion {
    public PlainObjectType2Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectType2.type;
    }
}
