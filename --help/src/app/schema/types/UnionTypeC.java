package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionTypeC {
    public static final UnionTypeCCompanion companion = new UnionTypeCCompanion(null);
    public static final UnionType type;

    static {
        ObjectType[] possibleTypes = {ObjectTypeHolderAlder.companion.getType(), InterfaceObjectType6.companion.getType(), InterfaceObjectType20.companion.getType()};
        String name = TextHelper.decode("");
        type = new UnionType(name, possibleTypes);
    }
}
