package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of TopazObjectType: hands out its schema type.
 */
public final class TopazObjectTypeCompanion {
    public TopazObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return TopazObjectType.objectType;
    }
}
