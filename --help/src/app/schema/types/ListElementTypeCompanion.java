package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ListElementType: hands out its schema type.
 */
public final class ListElementTypeCompanion {
    public ListElementTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ListElementType.objectType;
    }
}
