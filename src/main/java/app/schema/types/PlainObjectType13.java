package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectType13 {

  public static final PlainObjectType13Companion companion = new PlainObjectType13Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      null,
      null,
      6,
      null
  );
}
