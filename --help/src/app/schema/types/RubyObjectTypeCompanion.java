package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of RubyObjectType: hands out its schema type.
 */
public final class RubyObjectTypeCompanion {
    public RubyObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return RubyObjectType.objectType;
    }
}
