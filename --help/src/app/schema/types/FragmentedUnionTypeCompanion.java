package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FragmentedUnionType: hands out its schema type.
 */
public final class FragmentedUnionTypeCompanion {
    public FragmentedUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return FragmentedUnionType.unionType;
    }
}
