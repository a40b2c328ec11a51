package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType13 {

  public static final InterfaceObjectType13Companion companion = new InterfaceObjectType13Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(IotaInterfaceType.companion.getType())
  );
}
