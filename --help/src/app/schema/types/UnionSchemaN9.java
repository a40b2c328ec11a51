package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionSchemaN9 {
  public static final UnionSchemaN9Companion companion = new UnionSchemaN9Companion(null);

  public static final UnionType type;

  static {
      ObjectType[] types = {ObjectSchema9.companion.getType(), ObjectTypeE.companion.getType(), SigmaObjectType.Companion.getType()};
      String name = TextHelper.decode("");
      type = new UnionType(name, types);
  }
}
