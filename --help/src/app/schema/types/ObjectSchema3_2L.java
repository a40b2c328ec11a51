package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchema3_2L {
  public static final ObjectSchema3_2LCompanion companion = new ObjectSchema3_2LCompanion(null);

  public static final ObjectType type;

  static {
      List list = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeG.companion.getType(), InterfaceTypeA.companion.getType(), InterfaceSchemaNC.companion.getType(), InterfaceTypeHolderVerdite.companion.getType()});
      String name = TextHelper.decode("");
      type = new ObjectType(name, CollectionsKt.emptyList(), list);
  }
}
