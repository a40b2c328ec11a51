package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeWithInterfacesH: hands out its schema type.
 */
public final class ObjectTypeWithInterfacesHCompanion {
    public ObjectTypeWithInterfacesHCompanion(DefaultConstructorMarker marker) {
    }
}
