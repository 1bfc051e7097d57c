/*
 * Declares the views and variables of a person row for a concrete binding: an avatar, three text
 * lines, and call, email and phone link buttons. It also declares a nullable click listener and
 * person, which implementations receive through the abstract setters. The barrier and infoView
 * arguments are accepted but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21LinkButton;
import io.re21.coach.ui.widgets.Re21TextView;
import io.re21.coach.vo.People;
import app.search.observers.PeopleViewHolder;

public abstract class PeopleBindingBase extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;

    @androidx.annotation.NonNull
    public final Re21ImageView avatarView;
    @androidx.annotation.NonNull
    public final Re21LinkButton callButton;
    @androidx.annotation.NonNull
    public final Re21TextView titleView;
    @androidx.annotation.NonNull
    public final Re21TextView subtitleView;
    @androidx.annotation.NonNull
    public final Re21LinkButton emailButton;
    @androidx.annotation.NonNull
    public final Re21TextView detailView;
    @androidx.annotation.NonNull
    public final Re21LinkButton phoneButton;
    /**
     * Both fields are public and nullable, and nothing in this class assigns them.
     */
    @androidx.annotation.Nullable public PeopleViewHolder.PeopleClickListener listener;
    @androidx.annotation.Nullable public People person;

    public PeopleBindingBase(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
        , Re21ImageView avatarView
        , Re21LinkButton callButton
        , Barrier barrier
        , Re21TextView titleView
        , Re21TextView infoView
        , Re21TextView subtitleView
        , Re21LinkButton emailButton
        , Re21TextView detailView
        , Re21LinkButton phoneButton
    ) {
        // localFieldCount sizes the base class's table of observed fields for the concrete
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.callButton = callButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emailButton = emailButton;
        this.detailView = detailView;
        this.phoneButton = phoneButton;
    }

    public abstract void setListener(PeopleViewHolder.PeopleClickListener Listener);
    public abstract void setPerson(People Person);
}
