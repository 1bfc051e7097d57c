/*
 * Shows a twelve-cell month grid with previous-year and next-year buttons, and a title that gives
 * the full month name and the year. The year and month fields hold the selection and start at the
 * current month. Each cell click and each year button goes through selectMonth, which activates
 * one cell and rewrites the title from the fields, so after each of those calls the title matches
 * the selection.
 */
package io.re21.coach.ui.common.yearmonthpicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import app.databinding.GridButtonsBinding
import app.databinding.TextViewBindingBase
import java.time.Month
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class YearMonthPickerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding: GridButtonsBinding =
            GridButtonsBinding.inflate(LayoutInflater.from(context), this, true)
    var year = YearMonth.now().year
    var month = YearMonth.now().monthValue

    init {
        binding.nextButton.setOnClickListener {
            // Moving a year resets the selection to January (child 0). Force is passed so the
            // title still updates when January was already selected.
            YearMonth.of(year, 1).plusYears(1).also {
                if (year != it.year) {
                    year = it.year
                }
            }
            selectMonth(binding.monthGrid.getChildAt(0), 1,
                    true)
        }
        binding.backButton.setOnClickListener {
            YearMonth.of(year, 1).minusYears(1).also {
                if (year != it.year) {
                    year = it.year
                }
            }
            selectMonth(binding.monthGrid.getChildAt(0), 1,
                    true)
        }
        val inflater2 = LayoutInflater.from(getContext())
        binding.monthGrid.removeAllViews()
        // one cell per month, January to December
        for (i in 1..12) {
            val cellBinding = TextViewBindingBase.inflate(
                    inflater2, this, false)
            cellBinding.textView.text = DateTimeFormatter.ofPattern("MMM").format(Month.of(i))
            cellBinding.root.setOnClickListener { selectMonth(it, i, false) }
            binding.monthGrid.addView(cellBinding.root)
        }
        // Grid children are zero-based, so month 3 sits at index 2, and index + 1 turns it back
        // into 3.
        val index = month - 1
        binding.monthGrid.getChildAt(index).also {
            selectMonth(it, index + 1, true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLabel() {
        binding.titleText.text =
                "${DateTimeFormatter.ofPattern("MMMM").format(Month.of(month))} $year"
    }

    fun selectMonth(view: View, month: Int, force: Boolean) {
        // Without force, clicking the month that is already selected does nothing. A forced call
        // always redraws the cells and the title.
        if (this.month == month && !force) return
        this.month = month
        binding.monthGrid.children.forEach {
            it.isActivated = false
        }
        view.isActivated = true
        updateLabel()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
