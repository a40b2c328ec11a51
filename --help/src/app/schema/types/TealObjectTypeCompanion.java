package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of TealObjectType: hands out its schema type.
 */
public final class TealObjectTypeCompanion {
    public TealObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return TealObjectType.objectType;
    }
}
