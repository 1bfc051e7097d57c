/*
 * Injection entry point that the fragment's Hilt component is cast to for
 * RalvaZaOrganizationFragment.
 */
package ralvaza;

import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationFragment;

public interface RalvaZaOrganisationInjector {
    void inject(RalvaZaOrganizationFragment ralvaZaOrganizationFragment);
}
