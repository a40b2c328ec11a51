package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesU: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesUCompanion {
    public ObjectTypeWithInterfacesUCompanion(DefaultConstructorMarker marker) {
    }
}
