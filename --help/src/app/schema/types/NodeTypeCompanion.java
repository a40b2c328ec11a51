package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NodeType: hands out its schema type.
 */
public final class NodeTypeCompanion {
    public NodeTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return NodeType.objectType;
    }
}
