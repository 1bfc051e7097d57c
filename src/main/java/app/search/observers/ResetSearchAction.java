/*
 * A no-parameter function object that sends the search result fragment back to the previous
 * destination with navigateUp and returns Unit; it holds the fragment only to find its
 * NavController.
 */
package app.search.observers;

import androidx.navigation.fragment.FragmentKt;

import io.re21.coach.features.search.presentation.SearchResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ResetSearchAction extends Lambda<Unit> implements Function0<Unit> {
  public final SearchResultFragment fragment;

  public ResetSearchAction(final SearchResultFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @NotNull
  @Override
  public Unit invoke() {
    FragmentKt.findNavController(fragment).navigateUp();
    return Unit.INSTANCE;
  }
}
