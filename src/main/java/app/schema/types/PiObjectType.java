package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PiObjectType {
    public static final PiObjectTypeCompanion Companion = new PiObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
