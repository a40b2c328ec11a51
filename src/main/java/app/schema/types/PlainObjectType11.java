package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectType11 {

  public static final PlainObjectType11Companion companion = new PlainObjectType11Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      null,
      null,
      6,
      null
  );
}
