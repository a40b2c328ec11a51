package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderBrazil: hands out its schema type.
 */
public final class LinkAdapter {
    public LinkAdapter(DefaultConstructorMarker marker) {
    }
}
