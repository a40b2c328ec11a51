package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaKI {
  public static final ObjectSchemaKICompanion companion = new ObjectSchemaKICompanion(null);

  public static final ObjectType type;

  static {
      List list = CollectionsKt.listOf(InterfaceSchemaD.companion.getType());
      String name = TextHelper.decode("");
      type = new ObjectType(name, CollectionsKt.emptyList(), list);
  }
}
