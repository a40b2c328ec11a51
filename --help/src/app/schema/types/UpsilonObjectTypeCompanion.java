package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UpsilonObjectType: hands out its schema type.
 */
public final class UpsilonObjectTypeCompanion {
    public UpsilonObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return UpsilonObjectType.objectType;
    }
}
