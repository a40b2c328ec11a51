package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class QuartzInterfaceType {
    public static final QuartzInterfaceTypeCompanion Companion = new QuartzInterfaceTypeCompanion(null);
    public static final InterfaceType interfaceType = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
