package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType23 {

  public static final InterfaceObjectType23Companion companion = new InterfaceObjectType23Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { AlphaInterfaceType.companion.getType(),
          IotaInterfaceType.companion.getType() }
      )
  );
}
