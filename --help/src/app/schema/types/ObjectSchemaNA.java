package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaNA {
  public static final ObjectSchemaNACompanion companion = new ObjectSchemaNACompanion(null);

  public static final ObjectType type;

  static {
      List list = CollectionsKt.listOf(InterfaceTypeE.companion.getType());
      String name = TextHelper.decode("");
      type = new ObjectType(name, CollectionsKt.emptyList(), list);
  }
}
