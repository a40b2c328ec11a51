package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class IrisObjectType {
    public static final IrisObjectTypeCompanion Companion = new IrisObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
