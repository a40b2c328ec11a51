package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionSchemaN8 {
  public static final UnionSchemaN8Companion companion = new UnionSchemaN8Companion(null);

  public static final UnionType type;

  static {
      ObjectType[] types = {RhoObjectType.Companion.getType(), ObjectSchemaL8.companion.getType()};
      String name = TextHelper.decode("");
      type = new UnionType(name, types);
  }
}
