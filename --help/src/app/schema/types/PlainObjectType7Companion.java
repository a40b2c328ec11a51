package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType7: hands out its schema type.
 */
public final class PlainObjectType7Companion {
    public PlainObjectType7Companion(DefaultConstructorMarker marker) {
    }
}
