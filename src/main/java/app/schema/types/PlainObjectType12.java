package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectType12 {

  public static final PlainObjectType12Companion companion = new PlainObjectType12Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      null,
      null,
      6,
      null
  );
}
