package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaMF: hands out its schema type.
 */
public final class ObjectSchemaMFCompanion {
    public ObjectSchemaMFCompanion(DefaultConstructorMarker marker) {
    }
}
