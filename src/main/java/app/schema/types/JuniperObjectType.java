package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class JuniperObjectType {
    public static final JuniperObjectTypeCompanion Companion = new JuniperObjectTypeCompanion(null);
    public static final ObjectType objectType = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
