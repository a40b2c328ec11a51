package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of HollyObjectType: hands out its schema type.
 */
public final class HollyObjectTypeCompanion {
    public HollyObjectTypeCompanion(DefaultConstructorMarker marker) {
    }
}
