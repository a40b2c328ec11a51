package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class ChiInterfaceType {
    public static final ChiInterfaceTypeCompanion Companion = new ChiInterfaceTypeCompanion(null);
    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
