package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderHotel: hands out its schema type.
 */
public final class ObjectTypeHolderHotelCompanion {
    public ObjectTypeHolderHotelCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderHotel.objectType;
    }
}
