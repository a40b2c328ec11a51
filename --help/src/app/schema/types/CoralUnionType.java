package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class CoralUnionType {
    public static final CoralUnionTypeCompanion Companion = new CoralUnionTypeCompanion(null);
    public static final UnionType unionType;

    static {
        ObjectType[] types = {RoseObjectType.companion.type()};
        String s = TextHelper.decode("");
        unionType = new UnionType(s, types);
    }
}
