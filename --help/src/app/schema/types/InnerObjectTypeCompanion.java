package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InnerObjectType: hands out its schema type.
 */
public final class InnerObjectTypeCompanion {
    public InnerObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InnerObjectType.objectType;
    }
}
