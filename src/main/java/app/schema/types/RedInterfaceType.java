package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class RedInterfaceType {
    public static final RedInterfaceTypeCompanion Companion = new RedInterfaceTypeCompanion(null);
    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
