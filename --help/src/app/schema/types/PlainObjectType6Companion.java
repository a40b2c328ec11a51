package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectType6: hands out its schema type.
 */
public final class PlainObjectType6Companion {
    public PlainObjectType6Companion(DefaultConstructorMarker marker) {
    }
}
