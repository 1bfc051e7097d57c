/*
 * Navigation-options lambda that pops the back stack up to the RalvaZa status destination, and
 * removes that destination too by delegating to SetPopUpToInclusive. After navigating with these
 * options, Back does not return to the status screen. It keeps no state, so the single INSTANCE is
 * shared.
 */
package app.ralvaza.nav;

import io.re21.coach.R;

import kotlin.Unit;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class RalvaZaStatusNavOptions extends Lambda implements Function1 {

    public static final RalvaZaStatusNavOptions INSTANCE = new RalvaZaStatusNavOptions();

    public RalvaZaStatusNavOptions() {
      super(1);
    }

    @Override
    public Object invoke(Object obj) {
      NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
      Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
      navOptionsBuilder.popUpTo(R.id.ralvaZaStatusFragment, SetPopUpToInclusive.INSTANCE);
      return Unit.INSTANCE;
    }
}
