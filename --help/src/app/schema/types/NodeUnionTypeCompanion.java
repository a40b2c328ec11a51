package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NodeUnionType: hands out its schema type.
 */
public final class NodeUnionTypeCompanion {
    public NodeUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return NodeUnionType.unionType;
    }
}
