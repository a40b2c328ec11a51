package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of LotusObjectType: hands out its schema type.
 */
public final class LotusObjectTypeCompanion {
    public LotusObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return LotusObjectType.objectType;
    }
}
