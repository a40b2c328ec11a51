package app.graphql.selections2;

import app.schema.types.AchievementLockedErrorType;
import app.schema.types.CommonScalarType;
import app.schema.types.UnknownAchievementErrorType;
import app.schema.types.UnlockErrorType;
import app.schema.types.UnlockSuccessType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selections of the achievement unlock batch: its list of results, each with its type name and a
 * fragment on each result type (read by {@code MultiConditionalAdapter}).
 */
public abstract class ListFieldSelections2 {
  public static final List<CompiledSelection> selections;

  static {
    ObjectType[] resultTypes = new ObjectType[] {
        UnlockSuccessType.instance(),
        UnknownAchievementErrorType.instance(),
        UnlockErrorType.instance(),
        AchievementLockedErrorType.instance()
    };
    List<CompiledSelection> resultSelections = new ArrayList<>();
    resultSelections.add(new CompiledField.Builder(ListFieldSelections.decodeString(""),
        new CompiledNotNullType(CommonScalarType.companion.getType())).build());
    for (ObjectType type : resultTypes) {
      resultSelections.add(new CompiledFragment.Builder(type.getName(), CollectionsKt.listOf(type.getName())).build());
    }
    UnionType resultType = new UnionType(ListFieldSelections.decodeString(""), resultTypes);
    CompiledNotNullType listType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(resultType)));
    selections = CollectionsKt.listOf(new CompiledField.Builder(ListFieldSelections.decodeString(""), listType)
        .selections(resultSelections).build());
  }
}
