package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceType2 {

  public static final InterfaceType2Companion companion = new InterfaceType2Companion(null);

  public static final InterfaceType type = new InterfaceType(
      TextHelper.text(""),
      CollectionsKt.emptyList(),
      CollectionsKt.emptyList()
  );
}
