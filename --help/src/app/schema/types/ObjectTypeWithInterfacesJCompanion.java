package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesJ: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesJCompanion {
    public ObjectTypeWithInterfacesJCompanion(DefaultConstructorMarker marker) {
    }
}
