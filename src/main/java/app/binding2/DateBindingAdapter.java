package app.binding2;

import androidx.databinding.InverseBindingListener;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText;

import java.time.LocalDate;

/**
 * Two-way binding of the date in a Re21DateInputEditText.
 */
public final class DateBindingAdapter {
    public final void bindDate(Re21DateInputEditText view, LocalDate date) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only a different date is set, so a date the view reported itself is not set back.
        if (!Intrinsics.areEqual(view.getDate(), date)) {
            view.setDate(date);
        }
    }

    public final void bindDateChangeListener(Re21DateInputEditText view,
            Re21DateInputEditText.DateChangeListener listener, InverseBindingListener dateAttrChanged) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (dateAttrChanged != null) {
            view.setOnDateChangeListener(new DateInputListener(listener, dateAttrChanged));
        } else if (listener != null) {
            view.setOnDateChangeListener(listener);
        }
    }
}
