package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

public abstract class InterfaceSchemaLD {
  public static final InterfaceSchemaLDCompanion companion = new InterfaceSchemaLDCompanion(null);

  public static final InterfaceType type = new InterfaceType(TextHelper.decode(""), null, null, 6, null);
}
