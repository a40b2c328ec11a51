package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionType8 {

  public static final UnionType8Companion companion = new UnionType8Companion(null);

  public static final UnionType type = new UnionType(
      TextHelper.text(""),
      new ObjectType[] { HazelObjectType.Companion.getType(),
      LarchObjectType.Companion.getType(), AshObjectType.companion.getType() }
  );
}
