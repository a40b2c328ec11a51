package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectTypeHolderUniform: hands out its schema type.
 */
public final class AchievementStatusConverter {
    public AchievementStatusConverter(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectTypeHolderUniform.objectType;
    }
}
