/*
 * A click listener bound to one month cell. It keeps the picker and the cell's position, and on
 * click passes the clicked view and that position to selectMonth, with false as the third
 * argument.
 */
package picker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import io.re21.coach.ui.common.yearmonthpicker.YearMonthPickerView;

public final class YearMonthClickListener implements View.OnClickListener {
  public final YearMonthPickerView picker;
  public final int position;

  public YearMonthClickListener(YearMonthPickerView view, final int position) {
    picker = view;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    YearMonthPickerView pickerView = picker;
    int position = this.position;

    // These checks throw if the picker or the clicked view is null, before selectMonth runs.
    Intrinsics.checkNotNullParameter(pickerView, "this$0");

    Intrinsics.checkNotNullExpressionValue(view, "it");
    pickerView.selectMonth(view, position, false);
  }
}
