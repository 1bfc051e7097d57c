/*
 * Target type that the Hilt component is cast to. RalvaZaStatusFragmentBase calls inject on the
 * first attach.
 */
package app.ralvaza.nav;

import io.re21.coach.ui.ralvaza.RalvaZaStatusFragment;

public interface RalvaZaStatusFragmentInjector {
    void inject(RalvaZaStatusFragment ralvaZaStatusFragment);
}
