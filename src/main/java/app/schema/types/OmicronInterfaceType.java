package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class OmicronInterfaceType {
    public static final OmicronInterfaceTypeCompanion Companion = new OmicronInterfaceTypeCompanion(null);
    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
