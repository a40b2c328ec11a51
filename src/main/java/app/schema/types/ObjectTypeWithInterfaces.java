package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * GraphQL object type of the game query fields' argument field (GameQueryFields). No caller names
 * its interfaces, so it lists none.
 */
public abstract class ObjectTypeWithInterfaces {
    public static final ObjectTypeWithInterfacesCompanion companion = new ObjectTypeWithInterfacesCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    /** Companion of ObjectTypeWithInterfaces: hands out its schema type. */
    public static final class ObjectTypeWithInterfacesCompanion {
        public ObjectTypeWithInterfacesCompanion(DefaultConstructorMarker marker) {
        }

        public ObjectType getType() {
            return ObjectTypeWithInterfaces.objectType;
        }
    }
}
