package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceType1 {

  public static final InterfaceType1Companion companion = new InterfaceType1Companion(null);

  public static final InterfaceType type = new InterfaceType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.emptyList()
  );
}
