package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeD {
    public static final UnionTypeDCompanion companion = new UnionTypeDCompanion(null);
    public static final UnionType type;

    static {
        ObjectType[] possibleTypes = {UmberObjectType.Companion.getObjectType(), ObjectTypeM.companion.getType(), ObjectTypeD.companion.getType(), ObjectTypeHolderWillow.companion.getType()};
        String name = TextHelper.decode("");
        type = new UnionType(name, possibleTypes);
    }
}
