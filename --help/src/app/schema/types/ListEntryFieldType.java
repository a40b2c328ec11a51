package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * GraphQL custom scalar type.
 */
public abstract class ListEntryFieldType {
    public static final ListEntryFieldTypeCompanion companion = new ListEntryFieldTypeCompanion(null);

    public static final CustomScalarType customScalarType = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
