package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of HazelObjectType: hands out its schema type.
 */
public final class HazelObjectTypeCompanion {
    public HazelObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return HazelObjectType.objectType;
    }
}
