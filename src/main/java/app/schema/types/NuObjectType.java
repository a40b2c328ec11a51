package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class NuObjectType {
    public static final NuObjectTypeCompanion Companion = new NuObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
