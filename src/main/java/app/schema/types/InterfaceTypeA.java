package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceTypeA {
    public static final InterfaceTypeACompanion companion = new InterfaceTypeACompanion(null);
    public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
