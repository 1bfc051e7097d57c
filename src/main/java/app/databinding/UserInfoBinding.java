/*
 * Declares the views of a user info row (an avatar, a name, a subtitle and two image buttons) and
 * a User variable that a concrete subclass binds through setUser. The constructor only stores the
 * views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.widgets.Re21ImageButton;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.User;

public abstract class UserInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * This class never writes it, so it stays null until other code assigns a user.
     */
    public User mUser;
    @NonNull
    public final Re21ImageView avatarImage;
    @NonNull
    public final Re21TextView nameText;
    @NonNull
    public final Re21ImageButton leftButton;
    @NonNull
    public final Re21ImageButton rightButton;
    @NonNull
    public final Re21TextView subtitleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public UserInfoBinding(Object bindingComponent, View root, int localFieldCount
        , Re21ImageView avatarImage
        , Re21TextView nameText
        , Re21ImageButton leftButton
        , Re21ImageButton rightButton
        , Re21TextView subtitleText
    ) {
        // localFieldCount sizes the base class's table of observed fields; the views are stored
        // after that.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.subtitleText = subtitleText;
    }

    public abstract void setUser(@Nullable User User);
}
