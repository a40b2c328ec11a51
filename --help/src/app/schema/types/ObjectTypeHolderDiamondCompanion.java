package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderDiamond: hands out its schema type.
 */
public final class ObjectTypeHolderDiamondCompanion {
    public ObjectTypeHolderDiamondCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderDiamond.objectType;
    }
}
