package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaKJ: hands out its schema type.
 */
public final class ObjectSchemaKJCompanion {
    public ObjectSchemaKJCompanion(DefaultConstructorMarker marker) {
    }
}
