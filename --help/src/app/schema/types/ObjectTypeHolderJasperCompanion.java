package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderJasper: hands out its schema type.
 */
public final class ObjectTypeHolderJasperCompanion {
    public ObjectTypeHolderJasperCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderJasper.objectType;
    }
}
