package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NickelObjectType: hands out its schema type.
 */
public final class NickelObjectTypeCompanion {
    public NickelObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return NickelObjectType.objectType;
    }
}
