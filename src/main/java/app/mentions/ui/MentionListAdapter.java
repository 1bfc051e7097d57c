/*
 * Shows chat messages as preview rows in a RecyclerView. The ListAdapter diffs each submitted list
 * with MessageDiffCallback. onCreateViewHolder inflates a MessagePreviewView, wraps it in an
 * AttachmentUpdater and applies textStyle if one is set. onBindViewHolder fills in the avatar, the
 * sender label, the message text with its attachment summary, and the time. The current user's
 * display name, read from clientState at bind time, decides which words of the message text are
 * highlighted. Row clicks go to a MentionClickListener built from the adapter and the holder.
 */
package app.mentions.ui;

import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.AttachmentUpdater;
import app.result.ResultKt;
import app.layout.LayoutInflaterProvider;
import app.mentions.click.MentionClickListener;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import app.util.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import app.chat.observe.HighlightKt;
import chat.client.ChatClientHolder;
import chat.connection.ChatConnectionSource;
import chat.settings.ChatSettings;
import chat.style.MessagePreviewStyle;
import chat.utils.SearchFilterEvent;

import io.getstream.chat.android.client.models.ChannelInfo;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.avatar.AvatarView;
import io.getstream.chat.android.ui.message.preview.internal.MessagePreviewView;
import io.getstream.chat.android.ui.search.list.SearchResultListView;
import io.re21.coach.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class MentionListAdapter extends ListAdapter {
    public final ChatConnectionSource clientState;
    public SearchResultListView.b_2 listener;
    /**
     * Applied only in onCreateViewHolder, so setting it after rows exist styles only the rows
     * created later; when null, the layout's own text styles stay.
     */
    public MessagePreviewStyle textStyle;

    /**
     * Bit 0 of i picks the shared client's state. If the bit is clear the passed source is used, and
     * the not-null check below throws if it is null.
     */
    public MentionListAdapter(ChatConnectionSource chatConnectionSource, int i) {
        // ListAdapter diffs each new list against the old one with this shared callback and
        // rebinds only the rows whose contents changed.
        super(MessageDiffCallback.DIFF_CALLBACK);
        ChatConnectionSource chatConnectionSource2;
        if ((i & 1) != 0) {
            chatConnectionSource2 = ChatClientHolder.Companion.getInstance().getClientState();
        } else {
            chatConnectionSource2 = chatConnectionSource;
        }
        Intrinsics.checkNotNullParameter(chatConnectionSource2, "clientState");
        this.clientState = chatConnectionSource2;
    }

    public static final class MessageDiffCallback extends DiffUtil.ItemCallback {
        public static final MessageDiffCallback DIFF_CALLBACK = new MessageDiffCallback();

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(Object obj, Object obj2) {
            Message message = (Message) obj;
            Message message2 = (Message) obj2;
            Intrinsics.checkNotNullParameter(message, "oldItem");
            Intrinsics.checkNotNullParameter(message2, "newItem");
            // Contents match only when the id, both creation times, the text and the user are all
            // equal. A change in any other field, such as attachments, does not trigger a rebind.
            return Intrinsics.areEqual(message.getId(), message2.getId()) && Intrinsics.areEqual(message.getCreatedAt(), message2.getCreatedAt()) && Intrinsics.areEqual(message.getCreatedLocallyAt(), message2.getCreatedLocallyAt()) && Intrinsics.areEqual(message.getText(), message2.getText()) && Intrinsics.areEqual(message.getUser(), message2.getUser());
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(Object obj, Object obj2) {
            Message message = (Message) obj;
            Message message2 = (Message) obj2;
            Intrinsics.checkNotNullParameter(message, "oldItem");
            Intrinsics.checkNotNullParameter(message2, "newItem");
            // Identity is the id alone, so an edited message keeps its row and is rebound in place
            // instead of being removed and re-added.
            return Intrinsics.areEqual(message.getId(), message2.getId());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflaterProvider.getInflater(viewGroup).inflate(R.layout.stream_ui_item_mention_list, viewGroup, false);
        Objects.requireNonNull(inflate, "rootView");
        AttachmentUpdater attachmentUpdater = new AttachmentUpdater((MessagePreviewView) inflate);
        MessagePreviewStyle messagePreviewStyle = this.textStyle;
        // The style is applied once per created row, not on every bind.
        if (messagePreviewStyle != null) {
            MessagePreviewView messagePreviewView = (MessagePreviewView) attachmentUpdater.wrapped;
            messagePreviewStyle.messageSenderTextStyle.apply((TextView) messagePreviewView.binding.senderNameLabel);
            messagePreviewStyle.messageTextStyle.apply(messagePreviewView.binding.messageLabel);
            messagePreviewStyle.messageTimeTextStyle.apply((TextView) messagePreviewView.binding.messageTimeLabel);
        }
        return new MessageViewHolder(attachmentUpdater);
    }

    /**
     * The click listener is attached once in the constructor. A recycled row therefore keeps the
     * same listener, while message is replaced on each bind.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_MESSAGE = 0;
        public final AttachmentUpdater binding;
        /**
         * Overwritten in every onBindViewHolder, so it holds the message this row currently shows.
         */
        public Message message;

        public MessageViewHolder(AttachmentUpdater attachmentUpdater) {
            super((MessagePreviewView) attachmentUpdater.wrapped);
            this.binding = attachmentUpdater;
            ((MessagePreviewView) attachmentUpdater.wrapped).setOnClickListener(new MentionClickListener(MentionListAdapter.this, this, 2));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String name;
        Spanned senderName;
        MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(messageViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Message message = (Message) item;
        messageViewHolder.message = message;
        MessagePreviewView messagePreviewView = (MessagePreviewView) messageViewHolder.binding.wrapped;
        // Read fresh on every bind. When no user is set, name stays null and the message text is
        // shown without highlighting.
        User user = (User) clientState.getUser().getValue();
        if (user == null) {
            name = null;
        } else {
            name = ResultKt.getDisplayName(user, SearchFilterEvent.getContext(messageViewHolder));
        }
        Objects.requireNonNull(messagePreviewView);
        ((AvatarView) messagePreviewView.binding.avatarView).setUserData(message.getUser());
        ChannelInfo channelInfo = message.getChannelInfo();
        String name2 = channelInfo == null ? null : channelInfo.getName();
        // The channel name is added only for channels that have a name and more than two members.
        // For example, a named channel with 3 members uses the HTML sender-and-channel string,
        // while a 2-member chat or an unnamed channel shows only the sender's name.
        if (name2 == null || channelInfo.getMemberCount() <= 2) {
            senderName = HighlightKt.highlightPatterns(message.getUser().getName(), null, false);
        } else {
            senderName = Html.fromHtml(messagePreviewView.getContext().getString(R.string.stream_ui_message_preview_sender, message.getUser().getName(), channelInfo.getName()));
            Intrinsics.checkNotNullExpressionValue(senderName, "{\n            Html.fromH…)\n            )\n        }");
        }
        ((TextView) messagePreviewView.binding.senderNameLabel).setText(senderName);
        // Summary text for the message's attachments, placed after the message text.
        SpannableString attachmentsText = LayoutInflaterProvider.getAttachmentsText(message);
        String trimmedText = StringsKt.trim(message.getText()).toString();
        // When the user's name is known, the words taken from it are passed as patterns to
        // highlight in the trimmed message text.
        Iterable parts = ArrayUtils.asList(new CharSequence[]{name != null ? HighlightKt.highlightPatterns(trimmedText, ArrayUtils.wordsOf(name), true) : trimmedText, attachmentsText});
        // Message text and attachment summary, joined with a space; empty parts are skipped.
        ArrayList<CharSequence> nonEmptyParts = new ArrayList<>();
        for (Object part : parts) {
            CharSequence sequence = (CharSequence) part;
            if (sequence != null && sequence.length() != 0) {
                nonEmptyParts.add(sequence);
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A limit of -1 means no limit, so the "..." marker is never added. For example, text "hi"
        // with attachment summary "photo" gives "hi photo", and empty text gives just "photo".
        CollectionsKt.joinTo(nonEmptyParts, builder, " ", "", "", -1, "...", null);
        // The time label set next uses the server creation time, or the local creation time when
        // the server time is null.
        messagePreviewView.binding.messageLabel.setText(builder);
        ((TextView) messagePreviewView.binding.messageTimeLabel).setText(AppUtils.formatDate(ChatSettings.Holder.getDateFormatter(), message.getCreatedAt() == null ? message.getCreatedLocallyAt() : message.getCreatedAt()));
    }
}
