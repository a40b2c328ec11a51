package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType19 {

  public static final InterfaceObjectType19Companion companion = new InterfaceObjectType19Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(GammaInterfaceType.companion.getType())
  );
}
