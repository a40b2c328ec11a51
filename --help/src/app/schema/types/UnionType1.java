package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionType1 {

  public static final UnionType1Companion companion = new UnionType1Companion(null);

  public static final UnionType type = new UnionType(
      TextHelper.text(""),
      new ObjectType[] { PlainObjectType8.companion.getType(),
      WillowObjectType.Companion.getType(), SpruceObjectType.companion.getType() }
  );
}
