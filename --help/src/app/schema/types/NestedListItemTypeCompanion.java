package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NestedListItemType: hands out its schema type.
 */
public final class NestedListItemTypeCompanion {
    public NestedListItemTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return NestedListItemType.objectType;
    }
}
