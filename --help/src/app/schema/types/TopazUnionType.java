package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class TopazUnionType {
    public static final TopazUnionTypeCompanion Companion = new TopazUnionTypeCompanion(null);
    public static final UnionType unionType;

    static {
        ObjectType[] types = {SlateObjectType.companion.type(), TealObjectType.companion.type(), OptionalFragment.companion.type()};
        String s = TextHelper.decode("");
        unionType = new UnionType(s, types);
    }
}
