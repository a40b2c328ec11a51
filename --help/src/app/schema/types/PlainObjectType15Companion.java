package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType15: hands out its schema type.
 */
public final class PlainObjectType15Companion {
    public PlainObjectType15Companion(DefaultConstructorMarker marker) {
    }
}
