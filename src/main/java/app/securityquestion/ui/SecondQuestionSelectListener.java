/*
 * Handles a pick in the second-question list. It stores the chosen question in the view model and
 * empties the second answer field, leaving the first question and answer untouched.
 */
package app.securityquestion.ui;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import io.re21.coach.vo.SecurityQuestion;

public final class SecondQuestionSelectListener implements AdapterView.OnItemClickListener {
    public final SecurityQuestionFragment fragment;

    public SecondQuestionSelectListener(SecurityQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        SecurityQuestionFragment fragment = this.fragment;
        SecurityQuestion item = fragment.getSecondQuestionAdapter().getItem(position);
        // A null entry in the adapter is ignored, so the current selection and answer stay as they
        // were.
        if (item != null) {
            fragment.getViewModel().secondQuestion.setValue(item);
            Editable text = fragment.getBinding().secondAnswerText.getText();
            if (text != null) {
                text.clear();
            }
        }
    }
}
