package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectType8 {

  public static final PlainObjectType8Companion companion = new PlainObjectType8Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      null,
      null,
      6,
      null
  );
}
