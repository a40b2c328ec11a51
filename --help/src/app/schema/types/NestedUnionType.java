package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * GraphQL union type of the login selections' nested field. Its member types are not named by
 * any caller, so it lists none.
 */
public abstract class NestedUnionType {
    public static final NestedUnionTypeCompanion Companion = new NestedUnionTypeCompanion(null);

    public static final UnionType unionType = new UnionType(TextHelper.decode(""), new ObjectType[0]);

    /** Companion of NestedUnionType: hands out its schema type. */
    public static final class NestedUnionTypeCompanion {
        public NestedUnionTypeCompanion(DefaultConstructorMarker marker) {
        }

        public UnionType getType() {
            return NestedUnionType.unionType;
        }
    }
}
