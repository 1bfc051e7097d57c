/*
 * Interface that the fragment component is cast to in order to inject TutorialContentPageFragment.
 */
package app.hilt.fragment;

public interface HiltFragmentInjector {
    void injectFragment(TutorialContentPageFragment feature);
}
