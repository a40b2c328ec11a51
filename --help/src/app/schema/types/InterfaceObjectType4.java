package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType4 {

  public static final InterfaceObjectType4Companion companion = new InterfaceObjectType4Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(DeltaInterfaceType.companion.getType())
  );
}
