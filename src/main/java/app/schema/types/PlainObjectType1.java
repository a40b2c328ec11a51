package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectType1 {

  public static final PlainObjectType1Companion companion = new PlainObjectType1Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      null,
      null,
      6,
      null
  );
}
