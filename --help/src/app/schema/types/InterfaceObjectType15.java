package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType15 {

  public static final InterfaceObjectType15Companion companion = new InterfaceObjectType15Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { InnerFragmentAdapter.companion.getType(),
          ContentItem.companion.getType(), FragmentAdapter.companion.getType(),
          AlphaInterfaceType.companion.getType() }
      )
  );
}
