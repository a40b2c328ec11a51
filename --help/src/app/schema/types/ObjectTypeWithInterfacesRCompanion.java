package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesR: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesRCompanion {
    public ObjectTypeWithInterfacesRCompanion(DefaultConstructorMarker marker) {
    }
}
