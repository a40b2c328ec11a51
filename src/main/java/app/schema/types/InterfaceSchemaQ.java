package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceSchemaQ {
  public static final InterfaceSchemaQCompanion companion = new InterfaceSchemaQCompanion(null);

  public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
