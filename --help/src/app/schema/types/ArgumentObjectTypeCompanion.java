package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ArgumentObjectType: hands out its schema type.
 */
public final class ArgumentObjectTypeCompanion {
    public ArgumentObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ArgumentObjectType.objectType;
    }
}
