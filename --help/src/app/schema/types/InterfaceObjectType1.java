package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType1 {

  public static final InterfaceObjectType1Companion companion = new InterfaceObjectType1Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { AlphaInterfaceType.companion.getType(),
          ThetaInterfaceType.companion.getType(), IotaInterfaceType.companion.getType() }
      )
  );
}
