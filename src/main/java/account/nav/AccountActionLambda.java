package account.nav;

import reflection.KProperty;

import routing.NavActions;

import navigation.NavigationUtils;

import runtime.Unit;

import io.re21.coach.R;
import io.re21.coach.ui.user.account.AccountFragment;

import functions.Function1;

import lambdas.Lambda;

import intrinsics.ObjectChecks;

/**
 * Handles actions for AccountFragment. Only the Empty state navigates to the edit-account screen;
 * other states do nothing.
 */
public final class AccountActionLambda extends Lambda implements Function1 {

   public final AccountFragment fragment;


   public AccountActionLambda(AccountFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      SealedState action = (SealedState)value;
      // A null action throws here, before any comparison.
      ObjectChecks.checkNotNullParameter(action, "action");
      if(ObjectChecks.areEqual(action, SealedState.Empty.INSTANCE)) {
         AccountFragment accountFragment = this.fragment;
         KProperty<Object>[] properties = AccountFragment.propertyRefs;
         NavActions.navigate(R.id.action_accountFragment_to_editAccountFragment, NavigationUtils.findNavController(accountFragment));
      }

      return Unit.INSTANCE;
   }
}
