package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of IrisObjectType: hands out its schema type.
 */
public final class IrisObjectTypeCompanion {
    public IrisObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return IrisObjectType.objectType;
    }
}
