package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceTypeE {
    public static final InterfaceTypeECompanion companion = new InterfaceTypeECompanion(null);
    public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
