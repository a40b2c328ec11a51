package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderEmerald: hands out its schema type.
 */
public final class ObjectTypeHolderEmeraldCompanion {
    public ObjectTypeHolderEmeraldCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderEmerald.objectType;
    }
}
