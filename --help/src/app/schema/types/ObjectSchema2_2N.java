package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchema2_2N {
  public static final ObjectSchema2_2NCompanion companion = new ObjectSchema2_2NCompanion(null);

  public static final ObjectType type;

  static {
      List list = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeG.companion.getType(), InterfaceTypeA.companion.getType(), InterfaceSchemaNC.companion.getType()});
      String name = TextHelper.decode("");
      type = new ObjectType(name, CollectionsKt.emptyList(), list);
  }
}
