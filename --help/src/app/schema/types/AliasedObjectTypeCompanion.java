package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of AliasedObjectType: hands out its schema type.
 */
public final class AliasedObjectTypeCompanion {
    public AliasedObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return AliasedObjectType.objectType;
    }
}
