/*
 * Binds the language setting layout, which has nothing to update from data, so executeBindings
 * only clears the pending flag. The constructor maps three slots (the root at 0, the toolbar at 1
 * and the list at 2) and passes 0 local fields because no LiveData is observed. It then calls
 * invalidateAll so that one binding pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.R;
import io.re21.coach.ui.setting.language.LanguageSettingViewModel;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.BR;

public class LanguageSettingBindingImpl extends LanguageSettingBinding  {
  public long dirtyFlags = -1;

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbar, 1);
    VIEW_IDS.put(R.id.list, 2);
  }


  public LanguageSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 3 slots; VIEW_IDS supplies the toolbar and list slots by their ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private LanguageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (Re21Toolbar) bindings[1]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can later be found from the
    // view.
    root.setTag(R.id.dataBinding, this);

      invalidateAll();
  }

  @Override
  public void executeBindings() {
      // No view depends on any variable, so a pass only marks the work as done.
      synchronized(this) {
              dirtyFlags = 0;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until the next executeBindings.
      dirtyFlags = 0x2L;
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
      // No LiveData is registered, so no change ever needs a rebind.
      return false;
  }


  @Override
  public void setViewModel(LanguageSettingViewModel viewModel) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for BR.viewModel and false for every other id.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LanguageSettingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
