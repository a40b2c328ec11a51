package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType5 {

  public static final InterfaceObjectType5Companion companion = new InterfaceObjectType5Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(PhiInterfaceType.Companion.getType())
  );
}
