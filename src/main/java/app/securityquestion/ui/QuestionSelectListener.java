/*
 * Handles a pick in the first-question list. It stores the chosen question in the view model,
 * clears the second question and empties the first answer field, so an old answer never stays
 * paired with a new question.
 */
package app.securityquestion.ui;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import io.re21.coach.vo.SecurityQuestion;

public final class QuestionSelectListener implements AdapterView.OnItemClickListener {
    public final SecurityQuestionFragment fragment;

    public QuestionSelectListener(SecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SecurityQuestionFragment fragment = this.fragment;
        SecurityQuestion item = fragment.getFirstQuestionAdapter().getItem(position);
        if (item != null) {
            fragment.getViewModel().firstQuestion.setValue(item);
            // The second question must be chosen again afterwards, since SubmitClickHandler
            // requires both questions to be non-null.
            fragment.getViewModel().secondQuestion.setValue(null);
            Editable text = fragment.getBinding().firstAnswerText.getText();
            if (text != null) {
                text.clear();
            }
        }
    }
}
