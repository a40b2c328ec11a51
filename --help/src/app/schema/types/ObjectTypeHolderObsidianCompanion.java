package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderObsidian: hands out its schema type.
 */
public final class ObjectTypeHolderObsidianCompanion {
    public ObjectTypeHolderObsidianCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderObsidian.objectType;
    }

    public ObjectType getType() {
        return ObjectTypeHolderObsidian.objectType;
    }
}
