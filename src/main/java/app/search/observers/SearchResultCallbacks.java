/*
 * Turns actions on a search result person into app actions. A plain tap opens the client profile.
 * The details action logs an analytics event and asks the view model to connect to that client.
 * The contact action only shows a dialog saying chat is disabled.
 */
package app.search.observers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.re21.coach.R;
import io.re21.coach.features.search.presentation.SearchResultFragment;
import io.re21.coach.features.search.presentation.SearchResultViewModel;
import io.re21.coach.vo.People;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public final class SearchResultCallbacks implements PeopleViewHolder.PeopleClickListener {
  public final SearchResultFragment fragment;

  public SearchResultCallbacks(SearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPersonClick(long clientUserId) {
    FragmentKt.findNavController(fragment).navigate(new ActionToClientProfile(clientUserId));
  }

  @Override
  public void onPersonDetails(@NotNull People client) {
    fragment.getFirebaseAnalytics().logEvent("client_connection_request", new Bundle());
    final SearchResultViewModel viewModel = fragment.getViewModel();
    // Runs in the view model's scope, so the connection request is cancelled when the view model
    // is cleared, not when the fragment's view goes away.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(viewModel),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        new PeopleConnector(viewModel, client, null)
    );
  }

  @Override
  public void onPersonContact(@NotNull People client) {
    // The client argument is not used here, and the OK button only dismisses the dialog.
    new MaterialAlertDialogBuilder(fragment.requireContext())
        .setMessage(R.string.dialog_message_chat_feature_disabled)
        .setPositiveButton(R.string.button_text_ok, (dialog, which) -> dialog.dismiss())
        .show();
  }
}
