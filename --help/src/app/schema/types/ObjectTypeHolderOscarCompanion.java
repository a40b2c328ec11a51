package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderOscar: hands out its schema type.
 */
public final class ObjectTypeHolderOscarCompanion {
    public ObjectTypeHolderOscarCompanion(DefaultConstructorMarker marker) {
    }
}
