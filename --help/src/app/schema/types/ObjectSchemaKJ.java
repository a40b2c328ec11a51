package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaKJ {
  public static final ObjectSchemaKJCompanion companion = new ObjectSchemaKJCompanion(null);

  public static final ObjectType type;

  static {
      List list = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeHolderVerdite.companion.getType(), InterfaceTypeF.companion.getType()});
      String name = TextHelper.decode("");
      type = new ObjectType(name, CollectionsKt.emptyList(), list);
  }
}
