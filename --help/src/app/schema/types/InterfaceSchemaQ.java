package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.collections.CollectionsKt;

public abstract class InterfaceSchemaQ {
  public static final InterfaceSchemaQCompanion companion = new InterfaceSchemaQCompanion(null);

  public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
