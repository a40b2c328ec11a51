package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OuterObjectType: hands out its schema type.
 */
public final class OuterObjectTypeCompanion {
    public OuterObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return OuterObjectType.objectType;
    }
}
