package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceTypeC {
    public static final InterfaceTypeCCompanion companion = new InterfaceTypeCCompanion(null);
    public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
