package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class WillowObjectType {
    public static final WillowObjectTypeCompanion Companion = new WillowObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
