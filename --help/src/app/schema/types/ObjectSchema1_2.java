package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchema1_2 {
  public static final ObjectSchema1_2Companion companion = new ObjectSchema1_2Companion(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
