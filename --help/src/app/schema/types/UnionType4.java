package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public abstract class UnionType4 {

  public static final UnionType4Companion companion = new UnionType4Companion(null);

  public static final UnionType type = new UnionType(
      TextHelper.text(""),
      new ObjectType[] { NodeElementAdapter.companion.getType(),
      OptionalFragmentAdapter.companion.getType() }
  );
}
