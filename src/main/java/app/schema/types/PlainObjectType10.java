package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectType10 {

  public static final PlainObjectType10Companion companion = new PlainObjectType10Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      null,
      null,
      6,
      null
  );
}
