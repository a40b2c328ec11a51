package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderRomeo: hands out its schema type.
 */
public final class ArtworkValue {
    public ArtworkValue(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderRomeo.objectType;
    }
}
