package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * GraphQL object type of the argument field set's three-argument field (ArgumentFieldSet).
 */
public abstract class CombinedProfile {
    public static final CombinedProfileCompanion Companion = new CombinedProfileCompanion(null);

    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    /** Companion of CombinedProfile: hands out its schema type. */
    public static final class CombinedProfileCompanion {
        public CombinedProfileCompanion(DefaultConstructorMarker marker) {
        }

        public ObjectType getType() {
            return CombinedProfile.objectType;
        }
    }
}
