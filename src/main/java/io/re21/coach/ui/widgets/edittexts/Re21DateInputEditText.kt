package io.re21.coach.ui.widgets.edittexts

import android.content.Context
import android.util.AttributeSet
import app.events.DateFormats
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * A date input field which shows the date as uneditable text.
 */
open class Re21DateInputEditText(context: Context, attrs: AttributeSet?) : Re21UneditableTextInputEditText(context, attrs) {
    private var dateChangeListener: DateChangeListener? = null

    /** A date (if set). */
    var date: LocalDate? = null
        /**
         * Set the date, notify the listener and show the date as dd/MM/yyyy.
         * @param date The date to work with, can be null.
         */
        set(date) {
            field = date
            dateChangeListener?.onDateChanged(this, field)
            setText(DateFormats.formatDate(date, "dd/MM/yyyy"))
        }

    /**
     * Set the date from epoch milliseconds (UTC).
     * @param millis EPOCH milliseconds to work with, null is taken as the epoch.
     */
    fun setDate(millis: Long?) {
        date = Instant.ofEpochMilli(millis ?: 0).atOffset(ZoneOffset.UTC).toLocalDate()
    }

    /**
     * @param listener Listener to handle selected date changes.
     */
    fun setOnDateChangeListener(listener: DateChangeListener) {
        dateChangeListener = listener
    }

    /**
     * Interface to abstract handling a change in date.
     */
    interface DateChangeListener {
        /**
         * Date changed.
         *
         * @param dateInput The date input whose date changed.
         * @param date The new date, can be null.
         */
        fun onDateChanged(dateInput: Re21DateInputEditText, date: LocalDate?)
    }
}
