package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionSchemaN6 {
  public static final UnionSchemaN6Companion companion = new UnionSchemaN6Companion(null);

  public static final UnionType type;

  static {
      ObjectType[] types = {ImplementingObjectTypeHolderD.companion.getType(), ObjectTypeHolderEcho.companion.getType()};
      String name = TextHelper.decode("");
      type = new UnionType(name, types);
  }
}
