package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of KappaObjectType: hands out its schema type.
 */
public final class KappaObjectTypeCompanion {
    public KappaObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return KappaObjectType.objectType;
    }
}
