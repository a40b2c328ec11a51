package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectType3 {

  public static final PlainObjectType3Companion companion = new PlainObjectType3Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      null,
      null,
      6,
      null
  );
}
