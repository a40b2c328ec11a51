package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class AlphaObjectType {
    public static final AlphaObjectTypeCompanion Companion = new AlphaObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
