/*
 * Wraps a date change listener so that each date change first reaches the caller's listener, if
 * one is set. It then always notifies data binding through the InverseBindingListener, so two-way
 * binding can read the new date.
 */
package app.binding2;

import androidx.databinding.InverseBindingListener;

import io.re21.coach.ui.widgets.edittexts.Re21DateInputEditText;

import java.time.LocalDate;

public final class DateInputListener implements Re21DateInputEditText.DateChangeListener {
    public final InverseBindingListener callback;
    public final Re21DateInputEditText.DateChangeListener listener;

    public DateInputListener(Re21DateInputEditText.DateChangeListener dateChangeListener, InverseBindingListener databindingListener) {
        this.listener = dateChangeListener;
        this.callback = databindingListener;
    }

    @Override
    public void onDateChanged(Re21DateInputEditText view, LocalDate date) {
        Re21DateInputEditText.DateChangeListener dateChangeListener = this.listener;
        if (dateChangeListener != null) {
            dateChangeListener.onDateChanged(view, date);
        }
        // The callback is used without a null check, so it must be non-null.
        this.callback.onChange();
    }
}
