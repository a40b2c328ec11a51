package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionSchemaMO {
  public static final UnionSchemaMOCompanion companion = new UnionSchemaMOCompanion(null);

  public static final UnionType type;

  static {
      ObjectType[] types = {NuObjectType.Companion.getType(), ObjectTypeR.companion.getType()};
      String name = TextHelper.decode("");
      type = new UnionType(name, types);
  }
}
