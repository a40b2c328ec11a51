package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderM: hands out its schema type.
 */
public final class NgpPlayerSavePreferredLanguage {
    public NgpPlayerSavePreferredLanguage(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return PlainObjectTypeHolderM.objectType;
    }
}
