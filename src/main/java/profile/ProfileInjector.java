package profile;

import io.re21.coach.ui.support.tutorial.list.TutorialListFragment;

/**
 * The fragment component is cast to this type to inject TutorialListFragment's fields, once per instance.
 */
public interface ProfileInjector {

    void injectTutorialListFragment(TutorialListFragment tutorialListFragment);
}
