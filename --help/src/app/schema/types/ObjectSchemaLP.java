package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaLP {
  public static final ObjectSchemaLPCompanion companion = new ObjectSchemaLPCompanion(null);

  public static final ObjectType type;

  static {
      List list = CollectionsKt.listOf(InterfaceSchemaNC.companion.getType());
      String name = TextHelper.decode("");
      type = new ObjectType(name, CollectionsKt.emptyList(), list);
  }
}
