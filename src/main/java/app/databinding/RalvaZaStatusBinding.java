/*
 * Abstract binding for a status screen that keeps the button, message text and status image views
 * along with a slot for RalvaZaStatusViewModel, leaving setViewModel to a concrete subclass.
 * inflate builds it from its layout through ViewDataBinding.inflateInternal with the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.re21.coach.ui.ralvaza.RalvaZaStatusViewModel;
import io.re21.coach.ui.widgets.Re21Button;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class RalvaZaStatusBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Re21Button button;
    public final Re21TextView messageText;
    public final Re21ImageView statusImage;
    public RalvaZaStatusViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Only the image, button and message views are stored; the app bar, both guidelines and the
     * toolbar are accepted but not kept.
     */
    public RalvaZaStatusBinding(final Object o, final View view, final int n, final AppBarLayout appBarLayout, final Guideline guideline, final Re21ImageView statusImage, final Re21Button button, final Re21TextView messageText, final Guideline guideline2, final Re21Toolbar re21Toolbar) {
        super(o, view, n);
        this.statusImage = statusImage;
        this.button = button;
        this.messageText = messageText;
    }
    
    public abstract void setViewModel(final RalvaZaStatusViewModel p0);

    /**
     * attachToRoot decides whether the inflated view is added to root; root may also supply layout
     * parameters.
     */
    public static RalvaZaStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.coach_verification_status_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
