package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class UpsilonObjectType {
    public static final UpsilonObjectTypeCompanion Companion = new UpsilonObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
