package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeJ: hands out its schema type.
 */
public final class ObjectTypeJCompanion {
    public ObjectTypeJCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeJ.type;
    }
}
