package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderRuby: hands out its schema type.
 */
public final class ObjectTypeHolderRubyCompanion {
    public ObjectTypeHolderRubyCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderRuby.objectType;
    }

    public ObjectType type() {
        return ObjectTypeHolderRuby.objectType;
    }
}
