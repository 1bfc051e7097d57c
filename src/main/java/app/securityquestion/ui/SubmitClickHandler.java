/*
 * Submits the chosen security questions and answers once a dialog reports that it was dismissed;
 * any other result does nothing. It hides the keyboard and reads both questions and answers from
 * the view model. Each question is labelled as its id, a colon and its text. It then starts a
 * SecurityQuestionSubmitResource and observes its live data for the fragment's view lifetime.
 */
package app.securityquestion.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import app.di.AppExecutors;
import fragments.FragmentUtils;
import kotlin.jvm.functions.Function1;
import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import io.re21.coach.ui.securityquestion.SecurityQuestionViewModel;
import io.re21.coach.vo.SecurityQuestion;
import kotlin.Unit;
import app.coach.onboarding.OnboardingDependencies;
import app.coach.onboarding.SecurityQuestionSubmitResource;
import kotlin.jvm.internal.Lambda;

public final class SubmitClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SecurityQuestionFragment fragment;

    public SubmitClickHandler(SecurityQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object it) {
        DialogResult result = (DialogResult) it;
        // Only the Dismissed result triggers submission; results are compared by equality with the
        // singleton.
        if (Intrinsics.areEqual(result, DialogResult.Dismissed.INSTANCE)) {
            SecurityQuestionFragment fragment = this.fragment;
            FragmentUtils.hideKeyboard(fragment);
            SecurityQuestionViewModel viewModel = fragment.getViewModel();
            Object firstValue = viewModel.firstQuestion.getValue();
            // Both questions must be selected by now; a missing one throws here before anything is
            // sent.
            Intrinsics.checkNotNull(firstValue);
            SecurityQuestion firstQuestion = (SecurityQuestion) firstValue;
            Object secondValue = viewModel.secondQuestion.getValue();
            Intrinsics.checkNotNull(secondValue);
            SecurityQuestion secondQuestion = (SecurityQuestion) secondValue;
            String firstAnswer = viewModel.firstAnswer.getValue();
            // Empty answers are sent as empty strings rather than null.
            if (firstAnswer == null) {
                firstAnswer = "";
            }
            String secondAnswer = viewModel.secondAnswer.getValue();
            if (secondAnswer == null) {
                secondAnswer = "";
            }
            SimpleArrayMap answers = new ArrayMap<>();
            answers.put(firstQuestion, firstAnswer);
            answers.put(secondQuestion, secondAnswer);
            OnboardingDependencies dependencies = viewModel.dependencies;
            // For example, id 3 with question "First pet?" gives "3: First pet?".
            String firstQuestionText = firstQuestion.getId() + ": " + firstQuestion.getQuestion();
            String secondQuestionText = secondQuestion.getId() + ": " + secondQuestion.getQuestion();
            AppExecutors appExecutors = dependencies.appExecutors;
            new SecurityQuestionSubmitResource(dependencies, firstQuestionText, firstAnswer,
                    secondQuestionText, secondAnswer, appExecutors)
                    .liveData.observe(fragment.getViewLifecycleOwner(), new SecurityQuestionObserver(fragment, 0));
        }
        return Unit.INSTANCE;
    }
}
