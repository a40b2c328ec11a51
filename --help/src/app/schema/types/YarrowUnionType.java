package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class YarrowUnionType {
    public static final YarrowUnionTypeCompanion Companion = new YarrowUnionTypeCompanion(null);
    public static final UnionType unionType;

    static {
        ObjectType[] types = {CopperObjectType.companion.type(), LindenObjectType.companion.type(), MarbleObjectType.companion.type(), TauObjectType.Companion.type()};
        String s = TextHelper.decode("");
        unionType = new UnionType(s, types);
    }
}
