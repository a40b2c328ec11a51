package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType4: hands out its schema type.
 */
public final class PlainObjectType4Companion {
    public PlainObjectType4Companion(DefaultConstructorMarker marker) {
    }
}
