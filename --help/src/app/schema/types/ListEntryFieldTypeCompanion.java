package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ListEntryFieldType: hands out its schema type.
 */
public final class ListEntryFieldTypeCompanion {
    public ListEntryFieldTypeCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return ListEntryFieldType.customScalarType;
    }
}
