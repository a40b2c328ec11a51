package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderJuliet: hands out its schema type.
 */
public final class ObjectTypeHolderJulietCompanion {
    public ObjectTypeHolderJulietCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderJuliet.objectType;
    }
}
