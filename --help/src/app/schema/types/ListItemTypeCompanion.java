package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ListItemType: hands out its schema type.
 */
public final class ListItemTypeCompanion {
    public ListItemTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ListItemType.objectType;
    }
}
