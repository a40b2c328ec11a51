package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType12 {

  public static final InterfaceObjectType12Companion companion = new InterfaceObjectType12Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { InterfaceTypeHolderVerdite.companion.getType(),
          IotaInterfaceType.companion.getType() }
      )
  );
}
