/*
 * Callback for account actions: it casts the value to SealedState, rejects null, and on the Empty
 * state navigates from the account screen to the edit-account screen; any other state does
 * nothing, and every path returns Unit.
 */
package account.nav;

import kotlin.reflect.KProperty;


import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import io.re21.coach.R;
import io.re21.coach.ui.user.account.AccountFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActionLambda extends Lambda<Unit> implements Function1<Object, Unit> {

   public final AccountFragment fragment;


   public AccountActionLambda(AccountFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Object value) {
      SealedState action = (SealedState)value;
      // Runs after the cast, so a value that is not a SealedState throws ClassCastException before
      // this check.
      Intrinsics.checkNotNullParameter(action, "action");
      if(Intrinsics.areEqual(action, SealedState.Empty.INSTANCE)) {
         AccountFragment accountFragment = this.fragment;
         NavHostFragment.findNavController(accountFragment).navigate(R.id.action_accountFragment_to_editAccountFragment);
      }

      return Unit.INSTANCE;
   }
}
