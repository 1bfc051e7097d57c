/*
 * A focus listener for an uneditable text field. When the field gains focus, it hides the soft
 * keyboard and fires the field's click handling, so a value is picked through the click path
 * rather than by typing. Losing focus does nothing.
 */
package input;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import io.re21.coach.ui.widgets.edittexts.Re21UneditableTextInputEditText;

public final class FocusKeyboardListener implements View.OnFocusChangeListener {

  public final Re21UneditableTextInputEditText editText;

  public FocusKeyboardListener(Re21UneditableTextInputEditText editText) {
    this.editText = editText;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // The view argument is not used; the field given at construction is the one acted on.
    Re21UneditableTextInputEditText textField = editText;
    Intrinsics.checkNotNullParameter(textField, "this$0");

    // On focus, keep the soft keyboard hidden and treat the focus as a click
    if (hasFocus) {
      Context context = editText.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "this.context");
      // The service lookup can return null, and then only the click is performed.
      InputMethodManager methodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
      if (methodManager != null) {
        methodManager.hideSoftInputFromWindow(textField.getWindowToken(), 0);
      }

      // performClick runs the field's registered click listener, so focus reached by keyboard
      // navigation acts like a tap.
      textField.performClick();
    }
  }
}
