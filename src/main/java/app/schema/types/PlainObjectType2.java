package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class PlainObjectType2 {

  public static final PlainObjectType2Companion companion = new PlainObjectType2Companion(null);

  public static final ObjectType type = new ObjectType(
      TextHelper.text(""),
      null,
      null,
      6,
      null
  );
}
