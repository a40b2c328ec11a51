package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaMN {
  public static final ObjectSchemaMNCompanion companion = new ObjectSchemaMNCompanion(null);

  public static final ObjectType type;

  static {
      List list = CollectionsKt.listOf(new InterfaceType[]{InterfaceSchemaNC.companion.getType(), InterfaceSchemaND.companion.getType()});
      String name = TextHelper.decode("");
      type = new ObjectType(name, CollectionsKt.emptyList(), list);
  }
}
