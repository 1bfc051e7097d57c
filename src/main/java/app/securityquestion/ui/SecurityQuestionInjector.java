/*
 * Component contract Hilt implements to inject a SecurityQuestionFragment; HiltFragmentBase calls
 * it at most once.
 */
package app.securityquestion.ui;

import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;

public interface SecurityQuestionInjector {
   void inject(SecurityQuestionFragment fragment);
}
