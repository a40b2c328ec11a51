package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderQuartz: hands out its schema type.
 */
public final class NodeEntryAdapter {
    public NodeEntryAdapter(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderQuartz.objectType;
    }

    public ObjectType type() {
        return ObjectTypeHolderQuartz.objectType;
    }
}
