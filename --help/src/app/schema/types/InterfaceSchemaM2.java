package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceSchemaM2 {
  public static final InterfaceSchemaM2Companion companion = new InterfaceSchemaM2Companion(null);

  public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
