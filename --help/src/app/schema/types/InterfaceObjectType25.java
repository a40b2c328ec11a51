package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType25 {

  public static final InterfaceObjectType25Companion companion = new InterfaceObjectType25Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { InnerFragmentAdapter.companion.getType(),
          AlphaInterfaceType.companion.getType() }
      )
  );
}
