package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema5_2: hands out its schema type.
 */
public final class ObjectSchema5_2Companion {
    public ObjectSchema5_2Companion(DefaultConstructorMarker marker) {
    }
}
