package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithInterfacesH {
    public static final ObjectTypeWithInterfacesHCompanion companion = new ObjectTypeWithInterfacesHCompanion(null);
    public static final ObjectType type;

    static {
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderAlpha.companion.getType(), InterfaceType2.companion.getType()});
        String name = TextHelper.decode("");
        type = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
    }
}
