package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceTypeH {
    public static final InterfaceTypeHCompanion companion = new InterfaceTypeHCompanion(null);
    public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
