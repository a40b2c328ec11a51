package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FragmentListItemType: hands out its schema type.
 */
public final class FragmentListItemTypeCompanion {
    public FragmentListItemTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return FragmentListItemType.objectType;
    }
}
