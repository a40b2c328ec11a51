package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaKM {
  public static final ObjectSchemaKMCompanion companion = new ObjectSchemaKMCompanion(null);

  public static final ObjectType type;

  static {
      List list = CollectionsKt.listOf(PhiInterfaceType.Companion.getType());
      String name = TextHelper.decode("");
      type = new ObjectType(name, CollectionsKt.emptyList(), list);
  }
}
