package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeN {
    public static final ObjectTypeNCompanion companion = new ObjectTypeNCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
