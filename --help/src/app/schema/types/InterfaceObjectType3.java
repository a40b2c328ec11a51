package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType3 {

  public static final InterfaceObjectType3Companion companion = new InterfaceObjectType3Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { InnerFragmentAdapter.companion.getType(),
          FragmentAdapter.companion.getType(), AlphaInterfaceType.companion.getType(),
          InterfaceTypeHolderVerdite.companion.getType() }
      )
  );
}
