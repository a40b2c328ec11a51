package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaMB {
  public static final ObjectSchemaMBCompanion companion = new ObjectSchemaMBCompanion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
