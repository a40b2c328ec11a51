package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of MapleObjectType: hands out its schema type.
 */
public final class MapleObjectTypeCompanion {
    public MapleObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getObjectType() {
        return MapleObjectType.objectType;
    }

    public ObjectType getType() {
        return MapleObjectType.objectType;
    }
}
