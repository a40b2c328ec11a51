package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class OmegaUnionType {
    public static final OmegaUnionTypeCompanion Companion = new OmegaUnionTypeCompanion(null);
    public static final UnionType unionType;

    static {
        ObjectType[] types = {IrisObjectType.Companion.type(), NickelObjectType.companion.type(), OchreObjectType.companion.type()};
        String s = TextHelper.decode("");
        unionType = new UnionType(s, types);
    }
}
