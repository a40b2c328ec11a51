package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType9 {

  public static final InterfaceObjectType9Companion companion = new InterfaceObjectType9Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { BetaInterfaceType.companion.getType(),
          KappaInterfaceType.companion.getType() }
      )
  );
}
