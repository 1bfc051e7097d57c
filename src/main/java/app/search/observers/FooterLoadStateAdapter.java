/*
 * A paging footer holding one link button, whose click runs the retry callback supplied by the
 * caller.
 */
package app.search.observers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import widgets.BindingViewHolder;
import app.databinding.LinkButtonBinding;
import logging.Logs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class FooterLoadStateAdapter
    extends LoadStateAdapter<BindingViewHolder<LinkButtonBinding>> {
  public final Function0<Unit> onRetryClick;
  /**
   * While set, the footer stays hidden whatever the load state.
   */
  public boolean hideFooter = false;

  public FooterLoadStateAdapter(@NotNull final Function0<Unit> onRetryClick) {
    super();
    this.onRetryClick = onRetryClick;
  }

  @Override
  public void onBindViewHolder(
      @NotNull final BindingViewHolder<LinkButtonBinding> holder,
      @NotNull final LoadState loadState
  ) {
    // Not used in this Adapter
  }

  @NotNull
  @Override
  public BindingViewHolder<LinkButtonBinding> onCreateViewHolder(
      @NotNull final ViewGroup parent,
      @NotNull final LoadState loadState
  ) {
    final var binding = LinkButtonBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    );
    // The listener is attached once, at creation, which is why binding needs no per-state work.
    binding.linkButton.setOnClickListener(v -> this.onRetryClick.invoke());
    return new BindingViewHolder<>(binding);
  }

  @Override
  public boolean displayLoadStateAsItem(@NotNull final LoadState loadState) {
    Logs.all.log("displayLoadStateAsItem: " + loadState);
    // The footer shows only when loading has finished without error, hideFooter is off and the
    // last page was reached. For example, NotLoading with endOfPaginationReached false, or any
    // Loading state, shows nothing.
    return loadState instanceof LoadState.NotLoading
        && !(loadState instanceof LoadState.Error)
        && !hideFooter
        && loadState.getEndOfPaginationReached();
  }
}
