package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType16 {

  public static final InterfaceObjectType16Companion companion = new InterfaceObjectType16Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(DeltaInterfaceType.companion.getType())
  );
}
