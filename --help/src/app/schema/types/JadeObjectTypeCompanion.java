package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of JadeObjectType: hands out its schema type.
 */
public final class JadeObjectTypeCompanion {
    public JadeObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return JadeObjectType.objectType;
    }
}
