package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaC: hands out its schema type. It also holds the text routine the
 * schema types call for their hidden names; the package has no decoder of its own, so the text
 * comes back unchanged.
 */
public final class TextHelper {
    public TextHelper(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchemaC.type;
    }

    public static String decode(String text) {
        return text;
    }

    public static String text(String text) {
        return decode(text);
    }
}
