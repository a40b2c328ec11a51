package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderYttrium: hands out its schema type.
 */
public final class ObjectTypeHolderYttriumCompanion {
    public ObjectTypeHolderYttriumCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderYttrium.objectType;
    }
}
