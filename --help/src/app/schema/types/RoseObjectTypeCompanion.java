package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of RoseObjectType: hands out its schema type.
 */
public final class RoseObjectTypeCompanion {
    public RoseObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return RoseObjectType.objectType;
    }
}
