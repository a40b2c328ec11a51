package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema1_2O: hands out its schema type.
 */
public final class ObjectSchema1_2OCompanion {
    public ObjectSchema1_2OCompanion(DefaultConstructorMarker marker) {
    }
}
