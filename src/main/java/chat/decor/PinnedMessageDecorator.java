/*
 * Marks pinned chat messages. Hooks b, d, e, g, h and i each take the row root and the
 * pin-indicator TextView from their holder's binding and pass them to bindPinIndicator; c and f
 * leave their rows untouched. A pinned message shows who pinned it, gets the style's icon and
 * background, and has its indicator biased toward the sender's side. An unpinned message hides the
 * indicator and clears the background.
 */
package chat.decor;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualerex.sdk.chat.adapter.MessageListItem;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.re21.coach.R;

import kotlin.Unit;

/**
 * A message decorator that marks pinned messages with a pin indicator.
 */
public final class PinnedMessageDecorator extends nh.c_2 {

    /**
     * Supplies G, H and I, which are applied in turn to the indicator text, the indicator icon and
     * the row background.
     */
    public final hh.e_2 style;

    /**
     * Constructor.
     *
     * @param style The style of the pin indicator.
     */
    public PinnedMessageDecorator(@NonNull hh.e_2 style) {
        this.style = style;
    }

    @Override
    public void b(@NonNull final oh.e_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        // Each holder type exposes the root and indicator through different binding fields, so
        // every hook unpacks its own binding.
        kg.o binding = viewHolder.C;
        ConstraintLayout root = binding.a;
        TextView pinIndicatorTextView = binding.k;
        bindPinIndicator(root, pinIndicatorTextView, messageItem);
    }

    @Override
    public void d(@NonNull final oh.n_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        // This binding exposes its root through a() rather than through a field.
        kg.p_2 binding = viewHolder.B;
        ConstraintLayout root = binding.a();
        TextView pinIndicatorTextView = binding.g;
        bindPinIndicator(root, pinIndicatorTextView, messageItem);
    }

    @Override
    public void e(@NonNull final oh.p_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        kg.q_2 binding = viewHolder.B;
        ConstraintLayout root = binding.a();
        TextView pinIndicatorTextView = binding.l;
        bindPinIndicator(root, pinIndicatorTextView, messageItem);
    }

    @Override
    public void g(@NonNull final oh.y_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        kg.r_2 binding = viewHolder.B;
        ConstraintLayout root = binding.a;
        TextView pinIndicatorTextView = binding.l;
        bindPinIndicator(root, pinIndicatorTextView, messageItem);
    }

    @Override
    public void h(@NonNull final oh.c0_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        kg.s_2 binding = viewHolder.B;
        ConstraintLayout root = binding.a;
        TextView pinIndicatorTextView = binding.l;
        bindPinIndicator(root, pinIndicatorTextView, messageItem);
    }

    @Override
    public void i(@NonNull final oh.g0_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
        kg.q_2 binding = viewHolder.B;
        ConstraintLayout root = binding.a();
        TextView pinIndicatorTextView = binding.l;
        bindPinIndicator(root, pinIndicatorTextView, messageItem);
    }

    /**
     * This holder type is never given an indicator or a background by this decorator.
     */
    @Override
    public void c(@NonNull final oh.d0_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
    }

    @Override
    public void f(@NonNull final oh.s_2 viewHolder, @NonNull final MessageListItem.c_2 messageItem) {
    }

    /**
     * Shows who pinned the message and highlights the row, or hides the indicator for unpinned messages.
     *
     * @param root The root view of the message.
     * @param pinIndicatorTextView The text view showing the pin indicator.
     * @param messageItem The message item.
     */
    public final void bindPinIndicator(ConstraintLayout root, TextView pinIndicatorTextView, MessageListItem.c_2 messageItem) {
        // Both branches set visibility and background, because a recycled row may last have shown
        // the other state.
        if (messageItem.a.getPinned()) {
            pinIndicatorTextView.setVisibility(View.VISIBLE);
            Message message = messageItem.a;
            Context context = root.getContext();
            String pinnedByUser;

            User pinnedBy = message.getPinnedBy();
            if (pinnedBy == null) {
                // With no pinner the text is set to null, so the visible indicator shows no name.
                pinnedByUser = null;
            } else {
                String userName;
                // When gf.e_2.l accepts pinnedBy, the localized "you" string is used in place of
                // the user's name.
                if (gf.e_2.l(pinnedBy)) {
                    userName = context.getString(R.string.stream_ui_message_list_pinned_message_you);
                } else {
                    userName = pinnedBy.getName();
                }
                // The chosen name is inserted into the pinned-message format string.
                pinnedByUser = context.getString(R.string.stream_ui_message_list_pinned_message, userName);
            }
            pinIndicatorTextView.setText(pinnedByUser);
            androidx.appcompat.widget.o.n(pinIndicatorTextView, style.G);

            dp.b_2.q(pinIndicatorTextView, style.H, R.dimen.stream_ui_message_pin_indicator_icon_size);

            // The background color is applied to the whole row root, not just to the indicator.
            root.setBackgroundColor(style.I);

            // Aligns the indicator to the side of the message's sender.
            lq.a_2.X(root, constraints -> {
                androidx.constraintlayout.widget.b_2 constraintSet = (androidx.constraintlayout.widget.b_2) constraints;
                // For example, c true gives bias 1.0 and c false gives 0.0, which places the
                // indicator at one end or the other.
                float bias = messageItem.c ? 1.0F : 0.0F;
                constraintSet.m(pinIndicatorTextView.getId(), bias);
                return Unit.INSTANCE;
            });
        } else {
            pinIndicatorTextView.setVisibility(View.GONE);
            // Resetting to transparent removes a highlight left by an earlier pinned message on
            // this recycled row.
            root.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
