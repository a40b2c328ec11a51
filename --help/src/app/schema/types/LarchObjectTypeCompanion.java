package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of LarchObjectType: hands out its schema type.
 */
public final class LarchObjectTypeCompanion {
    public LarchObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return LarchObjectType.objectType;
    }
}
