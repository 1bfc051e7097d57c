package coach.main;

import io.re21.coach.ui.support.tutorial.content.TutorialContentFragment;

/**
 * The fragment component is cast to this type to inject TutorialContentFragment's fields, once per instance.
 */
public interface CoachInjector {

    void injectTutorialContentFragment(TutorialContentFragment tutorialContentFragment);
}
