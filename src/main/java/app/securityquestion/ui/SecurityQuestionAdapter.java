/*
 * Lists security questions, inflating security_question_list_item rows and showing each question's
 * text in their text1 view.
 */
package app.securityquestion.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.re21.coach.R;
import io.re21.coach.vo.SecurityQuestion;

public final class SecurityQuestionAdapter extends ArrayAdapter<SecurityQuestion> {

    public SecurityQuestionAdapter(Context context) {
        // No row resource is given here; getView inflates its own layout for each row.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SecurityQuestion item = getItem(position);
        // Recycled rows are reused as they are, so for a null item the row keeps whatever text it
        // showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.security_question_list_item, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        if (item != null) {
            textView.setText(item.getQuestion());
        }
        return convertView;
    }
}
