package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of SlateObjectType: hands out its schema type.
 */
public final class SlateObjectTypeCompanion {
    public SlateObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return SlateObjectType.objectType;
    }
}
