package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionType5 {

  public static final UnionType5Companion companion = new UnionType5Companion(null);

  public static final UnionType type = new UnionType(
      TextHelper.text(""),
      new ObjectType[] { PlainObjectType5.companion.getType(),
      PageImage.companion.getType() }
  );
}
