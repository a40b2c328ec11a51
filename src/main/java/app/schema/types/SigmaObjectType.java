package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class SigmaObjectType {
    public static final SigmaObjectTypeCompanion Companion = new SigmaObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
