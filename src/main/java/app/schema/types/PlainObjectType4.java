package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectType4 {

  public static final PlainObjectType4Companion companion = new PlainObjectType4Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      null,
      null,
      6,
      null
  );
}
