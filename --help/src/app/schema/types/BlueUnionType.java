package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class BlueUnionType {
    public static final BlueUnionTypeCompanion Companion = new BlueUnionTypeCompanion(null);
    public static final UnionType unionType;

    static {
        ObjectType[] types = {LotusObjectType.Companion.type(), PoppyObjectType.companion.type(), BetaObjectType.Companion.type()};
        String s = TextHelper.decode("");
        unionType = new UnionType(s, types);
    }
}
