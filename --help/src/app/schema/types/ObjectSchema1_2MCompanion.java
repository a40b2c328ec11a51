package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema1_2M: hands out its schema type.
 */
public final class ObjectSchema1_2MCompanion {
    public ObjectSchema1_2MCompanion(DefaultConstructorMarker marker) {
    }
}
