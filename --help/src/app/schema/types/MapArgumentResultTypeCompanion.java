package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of MapArgumentResultType: hands out its schema type.
 */
public final class MapArgumentResultTypeCompanion {
    public MapArgumentResultTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return MapArgumentResultType.objectType;
    }
}
