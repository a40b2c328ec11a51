package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType11 {

  public static final InterfaceObjectType11Companion companion = new InterfaceObjectType11Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { AlphaInterfaceType.companion.getType(),
          InterfaceType2.companion.getType() }
      )
  );
}
