package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaL8 {
  public static final ObjectSchemaL8Companion companion = new ObjectSchemaL8Companion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
