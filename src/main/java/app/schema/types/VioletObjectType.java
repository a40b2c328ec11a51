package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class VioletObjectType {
    public static final VioletObjectTypeCompanion Companion = new VioletObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
