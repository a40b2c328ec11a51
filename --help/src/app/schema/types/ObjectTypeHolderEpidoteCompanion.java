package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderEpidote: hands out its schema type.
 */
public final class ObjectTypeHolderEpidoteCompanion {
    public ObjectTypeHolderEpidoteCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderEpidote.objectType;
    }
}
