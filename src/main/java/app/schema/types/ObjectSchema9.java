package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

public abstract class ObjectSchema9 {
  public static final ProfileErrorSource companion = new ProfileErrorSource(null);

  public static final ObjectType type = new ObjectType(TextHelper.decode(""), null, null, 6, null);
}
