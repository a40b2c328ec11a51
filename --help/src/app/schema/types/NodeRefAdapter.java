package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderNacre: hands out its schema type.
 */
public final class NodeRefAdapter {
    public NodeRefAdapter(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderNacre.objectType;
    }
}
