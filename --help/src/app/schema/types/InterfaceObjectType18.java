package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType18 {

  public static final InterfaceObjectType18Companion companion = new InterfaceObjectType18Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(InterfaceTypeHolderGypsum.companion.getType())
  );
}
