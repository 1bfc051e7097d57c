/*
 * popUpTo configuration that sets inclusive to true, so the target destination is popped along
 * with everything above it. It keeps no state and is shared through INSTANCE.
 * RalvaZaStatusNavOptions uses it for the status screen.
 */
package app.ralvaza.nav;

import kotlin.Unit;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SetPopUpToInclusive extends Lambda implements Function1 {

    public static final SetPopUpToInclusive INSTANCE = new SetPopUpToInclusive();

    public SetPopUpToInclusive() {
      super(1);
    }

    @Override
    public Object invoke(Object obj) {
      PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
      Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
      popUpToBuilder.setInclusive(true);
      return Unit.INSTANCE;
    }
}
