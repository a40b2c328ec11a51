package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

/**
 * GraphQL union type.
 */
public abstract class SchemaUnionType {
    public static final SchemaUnionTypeCompanion Companion = new SchemaUnionTypeCompanion(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[0]);
}
