package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderJet: hands out its schema type.
 */
public final class ObjectTypeHolderJetCompanion {
    public ObjectTypeHolderJetCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType get() {
        return ObjectTypeHolderJet.objectType;
    }
}
