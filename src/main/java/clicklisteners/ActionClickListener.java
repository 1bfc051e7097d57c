/*
 * Routes a view click to one of fourteen behaviours picked by actionId, each acting on target
 * after casting it to the type that branch expects. Many branches read a callback field from the
 * target and invoke it when present, often passing a bound model such as a channel, attachment or
 * command. Several dialog branches then call n0(false, false, false) or m0() on the dialog. The
 * reply branch runs the handler that ListenerClickListener installs on a new
 * AttachmentOptionsDialog, and the gallery branch sets the onMediaSelected callback that
 * DialogClickListener later invokes from a grid item.
 */
package clicklisteners;

import android.view.View;

import attachmentoptions.AttachmentOptionsDialog;

import attachments.Attachment2;

import channellist.ChannelItemViewHolder;

import channels.ChannelListFragment;

import channelutils.ChannelChecks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import dialogs.StyledDialogFragment;

import app.dispatch.ListenerDispatcher;

import kotlin.jvm.functions.Function1;

import gallery.OverviewItemCallback;

import galleryoverview.GalleryOverviewDialogFragment;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Command;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.getstream.chat.android.ui.search.SearchInputView;
import io.re21.coach.ui.widgets.Re21NetworkErrorView;

import attachment.media.MediaAttachmentAdapter;

import chat.ui.moderation.ModeratedMessageDialog;

import moderationactions.ModerationAction;

import kotlin.reflect.KProperty;

import widgets.RetryAction;

import scrolling.ScrollToBottomHandler;

import style.ChatStyle;

import suggestion.CommandSuggestionAdapter;

/** Shared click listener; the action id selects which target behaviour runs. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any value other than 0 to 12, negatives included, reaches the
     * default branch.
     */
    public final int actionId;
    /**
     * Receiver of the chosen behaviour; its runtime type must match what the branch for actionId
     * casts it to, or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the id second; both fields are final, so one instance serves
     * exactly one behaviour.
     */
    public ActionClickListener(Object target, int i) {
        this.actionId = i;
        this.target = target;
    }


    @Override
    public final void onClick(final View view) {
        // Each branch ends in a return or a throw, so no case falls through into the next.
        switch (actionId){
            case 0:{

                final SearchFilterEvent this_ = (SearchFilterEvent) this.target;
                int i = SearchFilterEvent.CLASS_INIT;
                // Kotlin's parameter check throws NullPointerException naming this$0 if target is
                // null; most branches below open with the same guard.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The listener is optional: with none set the primary action is skipped, but m0()
                // still runs afterwards.
                SearchFilterEvent.Listener listener = this_.listener;
                if (listener != null) {
                    listener.onPrimaryAction(this_.t0());
                }
                this_.m0();
                return;

            }
            case 1:
                final ChannelItemViewHolder this_2 = (ChannelItemViewHolder) target;
                int i2 = ChannelItemViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                Channel channel = this_2.channel;
                // A null channel raises UninitializedPropertyAccessException naming channel rather
                // than a plain NullPointerException.
                if (channel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                // Channels that ChannelChecks.isDirectMessage accepts go to userClickListener with
                // the current user value, and a null user makes the click do nothing; other
                // channels go to channelClickListener.
                if (ChannelChecks.isDirectMessage(channel)) {
                    User user = this_2.currentUser.getValue();
                    if (user != null) {
                        this_2.userClickListener.a(user);
                        return;
                    }
                    return;
                }
                ChannelListView.a_2 channelClickListener = this_2.channelClickListener;
                Channel channel2 = this_2.channel;
                if (channel2 != null) {
                    channelClickListener.a(channel2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
            case 2:
                final ChannelListHeaderView.a_2 headerListener = (ChannelListHeaderView.a_2) this.target;
                int i4 = ChannelListHeaderView.J;
                Intrinsics.checkNotNullParameter(headerListener, "$listener");
                // Requires the header listener to be a ListenerDispatcher whose target is a
                // ChannelListFragment; the fragment's avatar listener is optional, and a null one
                // makes the click a no-op.
                ChannelListFragment channelListFragment = (ChannelListFragment) ((ListenerDispatcher) headerListener).target;
                int i5 = ChannelListFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                ChannelListFragment.HeaderAvatarClickListener avatarClickListener = channelListFragment.headerAvatarClickListener;
                if (avatarClickListener != null) {
                    avatarClickListener.onClick();
                    return;
                }
                return;
            case 3:
                final AttachmentGalleryActivity this_3 = (AttachmentGalleryActivity) this.target;
                int i6 = AttachmentGalleryActivity.Z;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                GalleryOverviewDialogFragment overviewDialog = new GalleryOverviewDialogFragment();
                // The selection callback is assigned before s0 is called; DialogClickListener's
                // grid-item branch invokes onMediaSelected on this dialog type without a null
                // check.
                overviewDialog.onMediaSelected = new OverviewItemCallback(this_3, overviewDialog);
                overviewDialog.s0(this_3.C(), null);
                return;
            case 4:
                final AttachmentOptionsDialog this_4 = (AttachmentOptionsDialog) this.target;
                int i7 = AttachmentOptionsDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_4, "this$0");
                AttachmentOptionsDialog.OptionHandler replyHandler = this_4.replyHandler;
                // The reply handler is one that ListenerClickListener installs when it opens this
                // dialog; if none was set, the click still reaches n0(false, false, false).
                if (replyHandler != null) {
                    replyHandler.onSelected();
                }
                this_4.n0(false, false, false);
                return;
            case 5:
                final ModeratedMessageDialog this_5 = (ModeratedMessageDialog) this.target;
                int i8 = ModeratedMessageDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this_5, "this$0");
                ModeratedMessageDialog.ModerationActionListener moderationListener = this_5.listener;
                // The message is required only when a listener is present; with no listener the
                // DELETE action is skipped and n0 runs directly.
                if (moderationListener != null) {
                    Message message = this_5.message;
                    if (message != null) {
                        moderationListener.onAction(message, ModerationAction.DELETE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
                    }
                }
                this_5.n0(false, false, false);
                return;
            case 6:
                final MessageInputView this_6 = (MessageInputView) this.target;
                KProperty<Object>[] inputProperties = MessageInputView.t0;
                Intrinsics.checkNotNullParameter(this_6, "this$0");
                // The mode is inspected before setInputMode replaces it, so Q.e() runs only when
                // the current mode is a MessageInputView.e_2.c_2; the mode is then set to
                // e_2.b_2.a whether or not that ran.
                if (this_6.getInputMode() instanceof MessageInputView.e_2.c_2) {
                    this_6.Q.e();
                }
                this_6.setInputMode(MessageInputView.e_2.b_2.a);
                return;
            case 7:
                final StyledDialogFragment styledDialog = (StyledDialogFragment) this.target;
                ChatStyle chatStyle = StyledDialogFragment.style;
                Intrinsics.checkNotNullParameter(styledDialog, "this$0");
                styledDialog.m0();
                return;
            case 8:
                final MediaAttachmentAdapter.MediaViewHolder this_7 = (MediaAttachmentAdapter.MediaViewHolder) this.target;
                int i10 = MediaAttachmentAdapter.MediaViewHolder.VIEW_TYPE_MEDIA;
                Intrinsics.checkNotNullParameter(this_7, "this$0");
                Function1<Attachment2, Unit> onAttachmentSelected = this_7.onAttachmentSelected;
                Attachment2 attachment = this_7.attachment;
                // onAttachmentSelected is invoked without a null check, while a null attachment
                // throws UninitializedPropertyAccessException.
                if (attachment != null) {
                    onAttachmentSelected.invoke(attachment);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("attachment");
                    throw null;
                }
            case 9:
                final MessageListHeaderView.b_2 headerClickListener = (MessageListHeaderView.b_2) this.target;
                int i11 = MessageListHeaderView.t;
                Intrinsics.checkNotNullParameter(headerClickListener, "$listener");
                // Here target is the listener itself, so its onClick is called directly with no
                // lookup.
                headerClickListener.onClick();
                return;
            case 10:
                final ScrollToBottomHandler this_8 = (ScrollToBottomHandler) this.target;
                KProperty<Object>[] scrollProperties = ScrollToBottomHandler.delegatedProperties;
                Intrinsics.checkNotNullParameter(this_8, "this$0");
                // getLastIndex yields size minus one: with 5 items g0 receives 4, and with an
                // empty list it receives -1.
                this_8.listView.g0(CollectionsKt.getLastIndex(this_8.getItems()));
                return;
            case 11:
                // This branch has no null guard of its own; it hands both the target and the
                // clicked view to the static SearchInputView.a.
                SearchInputView.a((SearchInputView) this.target, view);
                return;
            case 12:
                final CommandSuggestionAdapter.CommandViewHolder this_9 = (CommandSuggestionAdapter.CommandViewHolder) this.target;
                int i13 = CommandSuggestionAdapter.CommandViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this_9, "this$0");
                Function1<Command, Unit> commandClickListener = this_9.commandClickListener;
                Command command = this_9.command;
                // Same lookup as the media branch: a null command throws, otherwise
                // commandClickListener receives it.
                if (command != null) {
                    commandClickListener.invoke(command);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("command");
                    throw null;
                }
            default:
                // Reached by actionId 13 and by any other unmatched id, so those ids need a
                // Re21NetworkErrorView target; a missing retryCallback makes the click a no-op.
                final Re21NetworkErrorView networkErrorView = (Re21NetworkErrorView) this.target;
                int i14 = Re21NetworkErrorView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(networkErrorView, "this$0");
                RetryAction retryCallback = networkErrorView.retryCallback;
                if (retryCallback != null) {
                    retryCallback.onRetry();
                    return;
                }
                return;
        }
    }
}
