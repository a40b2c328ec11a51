package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FilteredObjectType: hands out its schema type.
 */
public final class FilteredObjectTypeCompanion {
    public FilteredObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return FilteredObjectType.objectType;
    }
}
