package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RubyObjectType {
    public static final RubyObjectTypeCompanion Companion = new RubyObjectTypeCompanion(null);
    public static final ObjectType objectType;

    static {
        List list = CollectionsKt.listOf(MossInterfaceType.companion.type(), OmicronInterfaceType.Companion.type(), FragmentAdapter.companion.type(), AspenInterfaceType.companion.type());
        String s = TextHelper.decode("");
        objectType = new ObjectType(s, CollectionsKt.emptyList(), list);
    }
}
