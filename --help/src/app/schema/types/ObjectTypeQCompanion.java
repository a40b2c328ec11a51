package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeQ: hands out its schema type.
 */
public final class ObjectTypeQCompanion {
    public ObjectTypeQCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeQ.type;
    }
}
