package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NodeElementAdapter: hands out its schema type.
 */
public final class NodeElementAdapterCompanion {
    public NodeElementAdapterCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return NodeElementAdapter.objectType;
    }
}
