/*
 * Abstract binding for one support list row, holding the SupportItem to show; the subclass's
 * setSupportItem stores it and schedules the text update.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.vo.SupportItem;

public abstract class SupportItemBinding extends ViewDataBinding  {

    public final static int supportItemVariableId = 0;

    public SupportItem supportItem;

    public SupportItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSupportItem(SupportItem supportItem);

}
