package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema9: hands out its schema type.
 */
public final class ProfileErrorSource {
    public ProfileErrorSource(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchema9.type;
    }
}
