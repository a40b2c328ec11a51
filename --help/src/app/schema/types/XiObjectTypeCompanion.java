package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of XiObjectType: hands out its schema type.
 */
public final class XiObjectTypeCompanion {
    public XiObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return XiObjectType.objectType;
    }
}
