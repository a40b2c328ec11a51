package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionType3 {

  public static final UnionType3Companion companion = new UnionType3Companion(null);

  public static final UnionType type = new UnionType(
      TextHelper.text(""),
      new ObjectType[] { InterfaceObjectType21.companion.getType() }
  );
}
