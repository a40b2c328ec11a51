package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UmberObjectType: hands out its schema type.
 */
public final class UmberObjectTypeCompanion {
    public UmberObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return UmberObjectType.objectType;
    }
}
