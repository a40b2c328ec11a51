package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType1: hands out its schema type.
 */
public final class PlainObjectType1Companion {
    public PlainObjectType1Companion(DefaultConstructorMarker marker) {
    }
}
