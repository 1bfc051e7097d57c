package listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.LanguageItemBinding;
import app.databinding.SupportItemBinding;

import io.re21.coach.vo.Re21Language;
import io.re21.coach.vo.SupportItem;

import languagesetting.LanguageAdapter;

import support.SupportItemAdapter;

/**
 * Click listener of a list row: hands the item bound to the row to its adapter's click listener.
 * kind 5 is a language row (LanguageAdapter), kind 6 a support row (SupportItemAdapter).
 */
public final class BindingClickListener implements View.OnClickListener {

    public final ViewDataBinding binding;
    public final Object adapter;
    public final int kind;

    public BindingClickListener(ViewDataBinding binding, Object adapter, int kind) {
        this.binding = binding;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            Re21Language language = ((LanguageItemBinding) binding).language;
            // A row bound to no item yet ignores the tap.
            if (language != null) {
                ((LanguageAdapter) adapter).clickListener.onSelect.invoke(language);
            }
        } else {
            SupportItem item = ((SupportItemBinding) binding).supportItem;
            if (item != null) {
                ((SupportItemAdapter) adapter).clickListener.listener.invoke(item);
            }
        }
    }
}
