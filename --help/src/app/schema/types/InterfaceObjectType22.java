package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType22 {

  public static final InterfaceObjectType22Companion companion = new InterfaceObjectType22Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(BetaInterfaceType.companion.getType())
  );
}
