package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of IvoryObjectType: hands out its schema type.
 */
public final class IvoryObjectTypeCompanion {
    public IvoryObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return IvoryObjectType.objectType;
    }
}
