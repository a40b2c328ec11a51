package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchema1_2O {
  public static final ObjectSchema1_2OCompanion companion = new ObjectSchema1_2OCompanion(null);

  public static final ObjectType type;

  static {
      List list = CollectionsKt.listOf(new InterfaceType[]{InterfaceSchemaNC.companion.getType(), InterfaceType1.companion.getType(), InterfaceTypeHolderXenotime.companion.getType()});
      String name = TextHelper.decode("");
      type = new ObjectType(name, CollectionsKt.emptyList(), list);
  }
}
