package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceObjectType7 {

  public static final InterfaceObjectType7Companion companion = new InterfaceObjectType7Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.listOf(NgpLoginConfigMarker.owner.getType())
  );
}
