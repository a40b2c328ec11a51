package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PlainObjectTypeHolderL: hands out its schema type.
 */
public final class FragmentAdapter3 {
    public FragmentAdapter3(DefaultConstructorMarker marker) {
    }
}
