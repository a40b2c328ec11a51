package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class PhiInterfaceType {
    public static final PhiInterfaceTypeCompanion Companion = new PhiInterfaceTypeCompanion(null);
    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
