package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionSchemaNP {
  public static final UnionSchemaNPCompanion companion = new UnionSchemaNPCompanion(null);

  public static final UnionType type;

  static {
      ObjectType[] types = {ObjectSchemaLP.companion.getType(), ObjectSchema1_2.companion.getType()};
      String name = TextHelper.decode("");
      type = new UnionType(name, types);
  }
}
