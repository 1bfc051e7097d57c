/*
 * Navigation directions from the search results to a client's profile, carrying the client's user
 * id as the single argument "client_user_id"; two instances are equal when their ids match.
 */
package app.search.observers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import io.re21.coach.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionToClientProfile implements NavDirections {
  public final long clientUserId;

  public ActionToClientProfile(long clientUserId) {
    this.clientUserId = clientUserId;
  }

  @Override
  public int getActionId() {
    return R.id.action_searchResultFragment_to_clientProfileFragment;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof ActionToClientProfile that)) return false;
    return this.clientUserId == that.clientUserId;
  }

  @NotNull
  @Override
  public Bundle getArguments() {
    final var result = new Bundle();
    result.putLong("client_user_id", this.clientUserId);
    return result;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into an int by XORing its high and low halves: id 5 gives 5, and id
    // 4294967296 (2^32) gives 1.
    return (int) (this.clientUserId ^ (this.clientUserId >>> 32));
  }

  @NotNull
  public String toString() {
    return "ActionSearchResultFragmentToClientProfileFragment(clientUserId=" + this.clientUserId +
        ')';
  }
}
