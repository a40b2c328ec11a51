package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType21 {

  public static final InterfaceObjectType21Companion companion = new InterfaceObjectType21Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { AlphaInterfaceType.companion.getType(),
          InterfaceTypeHolderIvory.companion.getType() }
      )
  );
}
