/*
 * Abstract binding for one language row, keeping the Re21Language to display; the subclass's
 * setLanguage stores it there and schedules the view update.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.coach.vo.Re21Language;

public abstract class LanguageItemBinding extends ViewDataBinding  {

    public final static int languageVariableId = 0;

    public Re21Language language;

    public LanguageItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLanguage(Re21Language language);

}
