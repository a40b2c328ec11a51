package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionType6 {

  public static final UnionType6Companion companion = new UnionType6Companion(null);

  public static final UnionType type = new UnionType(
      TextHelper.text(""),
      new ObjectType[] { PiObjectType.Companion.getType(),
      VioletObjectType.Companion.getType() }
  );
}
