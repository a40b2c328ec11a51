package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class CustomScalarType1 {

  public static final CustomScalarType1Companion companion = new CustomScalarType1Companion(null);

  public static final CustomScalarType type = new CustomScalarType(
      TextHelper.text(""),
      TextHelper.text("")
  );
}
