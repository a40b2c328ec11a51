package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType11: hands out its schema type.
 */
public final class PlainObjectType11Companion {
    public PlainObjectType11Companion(DefaultConstructorMarker marker) {
    }
}
