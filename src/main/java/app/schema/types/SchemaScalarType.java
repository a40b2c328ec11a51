package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * GraphQL custom scalar type of the game query fields (GameQueryFields).
 */
public abstract class SchemaScalarType {
    public static final SchemaScalarTypeCompanion companion = new SchemaScalarTypeCompanion(null);

    public static final CustomScalarType type = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));

    /** Companion of SchemaScalarType: hands out its schema type. */
    public static final class SchemaScalarTypeCompanion {
        public SchemaScalarTypeCompanion(DefaultConstructorMarker marker) {
        }

        public CustomScalarType getType() {
            return SchemaScalarType.type;
        }
    }
}
