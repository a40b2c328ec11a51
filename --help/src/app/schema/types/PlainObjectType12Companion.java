package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType12: hands out its schema type.
 */
public final class PlainObjectType12Companion {
    public PlainObjectType12Companion(DefaultConstructorMarker marker) {
    }
}
