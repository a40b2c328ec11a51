package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of VariableListItemType: hands out its schema type.
 */
public final class VariableListItemTypeCompanion {
    public VariableListItemTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return VariableListItemType.objectType;
    }
}
