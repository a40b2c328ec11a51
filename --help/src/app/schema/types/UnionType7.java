package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionType7 {

  public static final UnionType7Companion companion = new UnionType7Companion(null);

  public static final UnionType type = new UnionType(
      TextHelper.text(""),
      new ObjectType[] { ObjectTypeHolderRuby.companion.getType(),
      ElmObjectType.Companion.getType(), TauObjectType.Companion.getType() }
  );
}
