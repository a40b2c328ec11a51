package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of QuartzInterfaceType: hands out its schema type.
 */
public final class QuartzInterfaceTypeCompanion {
    public QuartzInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return QuartzInterfaceType.interfaceType;
    }
}
