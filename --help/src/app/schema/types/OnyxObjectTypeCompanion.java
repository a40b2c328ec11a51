package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OnyxObjectType: hands out its schema type.
 */
public final class OnyxObjectTypeCompanion {
    public OnyxObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return OnyxObjectType.objectType;
    }
}
