package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderNovember: hands out its schema type.
 */
public final class ObjectTypeHolderNovemberCompanion {
    public ObjectTypeHolderNovemberCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return ObjectTypeHolderNovember.objectType;
    }
}
