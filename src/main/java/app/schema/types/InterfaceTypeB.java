package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceTypeB {
    public static final InterfaceTypeBCompanion companion = new InterfaceTypeBCompanion(null);
    public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
