package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class UmberObjectType {
    public static final UmberObjectTypeCompanion Companion = new UmberObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
