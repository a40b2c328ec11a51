package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType10 {

  public static final InterfaceObjectType10Companion companion = new InterfaceObjectType10Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(BetaInterfaceType.companion.getType())
  );
}
