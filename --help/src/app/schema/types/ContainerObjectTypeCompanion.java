package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ContainerObjectType: hands out its schema type.
 */
public final class ContainerObjectTypeCompanion {
    public ContainerObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ContainerObjectType.objectType;
    }
}
