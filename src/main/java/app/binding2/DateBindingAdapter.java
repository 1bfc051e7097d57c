package app.binding2;

import androidx.databinding.InverseBindingListener;

import checks.ObjectChecks;

import io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText;

import java.time.LocalDate;

/**
 * Two-way binding of the date in a Re21DateInputEditText.
 */
public final class DateBindingAdapter {
    public final void bindDate(Re21DateInputEditText view, LocalDate date) {
        ObjectChecks.checkNotNullParameter(view, "view");
        // Only a different date is set, so a date the view reported itself is not set back.
        if (!ObjectChecks.areEqual(view.getDate(), date)) {
            view.setDate(date);
        }
    }

    public final void bindDateChangeListener(Re21DateInputEditText view,
            Re21DateInputEditText.DateChangeListener listener, InverseBindingListener dateAttrChanged) {
        ObjectChecks.checkNotNullParameter(view, "view");
        if (dateAttrChanged != null) {
            view.setOnDateChangeListener(new DateInputListener(listener, dateAttrChanged));
        } else if (listener != null) {
            view.setOnDateChangeListener(listener);
        }
    }
}
