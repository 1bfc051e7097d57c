/*
 * Binds a layout whose root is a single text view, with no variables and no observed data.
 * dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.R;
import io.re21.coach.ui.widgets.Re21TextView;

public class SingleTextViewBindingImpl extends SingleTextViewBinding  {

  public long dirtyFlags = -1;

  public SingleTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings with one slot and no id map returns only the root, which is the text view
    // itself; 0 local fields means nothing is observed.
    super(bindingComponent, root, 0, (Re21TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
            invalidateAll();
  }

  @Override
  public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
              dirtyFlags = 0x1;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object_, int fieldId) {
      // No LiveData is registered, so no change needs a rebind.
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return true;
  }
}
