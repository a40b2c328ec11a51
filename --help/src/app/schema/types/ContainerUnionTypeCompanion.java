package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ContainerUnionType: hands out its schema type.
 */
public final class ContainerUnionTypeCompanion {
    public ContainerUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return ContainerUnionType.unionType;
    }
}
