package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FernObjectType: hands out its schema type.
 */
public final class FernObjectTypeCompanion {
    public FernObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return FernObjectType.objectType;
    }
}
