package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType20 {

  public static final InterfaceObjectType20Companion companion = new InterfaceObjectType20Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(
          new InterfaceType[] { DeltaInterfaceType.companion.getType(),
          ChiInterfaceType.Companion.getType() }
      )
  );
}
