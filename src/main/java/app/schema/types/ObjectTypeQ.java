package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectTypeQ {
    public static final ObjectTypeQCompanion companion = new ObjectTypeQCompanion(null);
    public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
