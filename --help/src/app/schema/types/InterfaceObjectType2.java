package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType2 {

  public static final InterfaceObjectType2Companion companion = new InterfaceObjectType2Companion(null);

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
