package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema1_2: hands out its schema type.
 */
public final class ObjectSchema1_2Companion {
    public ObjectSchema1_2Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchema1_2.type;
    }
}
