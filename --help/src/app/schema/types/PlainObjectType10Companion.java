package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType10: hands out its schema type.
 */
public final class PlainObjectType10Companion {
    public PlainObjectType10Companion(DefaultConstructorMarker marker) {
    }
}
