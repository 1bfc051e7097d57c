/*
 * Handles clicks for fifteen behaviours selected by actionId, each casting target to its expected
 * type and forwarding the click to a callback, dialog or navigation call on it. The gallery branch
 * builds an AttachmentOptionsDialog and fills in its showInChatHandler, deleteHandler,
 * replyHandler and saveImageHandler. That dialog's options are then served by this class's
 * show-in-chat branch, ActionClickListener's reply branch and DialogClickListener's save-image
 * branch. Branches that read a required bound field, such as channel, attachment, reactionItem or
 * user, throw UninitializedPropertyAccessException when it is null.
 */
package clicklisteners;

import android.view.View;

import androidx.fragment.app.b0_2;

import attachmentoptions.AttachmentOptionsDialog;

import attachments.Attachment2;

import callbacks.OwnerCallback;

import channellist.ChannelItemViewHolder;

import channels.ChannelListFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import databinding.AttachmentGalleryBinding;

import app.dispatch.ChatCallbackAdapter;

import files.FileAttachmentAdapter;

import kotlin.jvm.functions.Function1;

import gallery.GalleryItem;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;
import io.re21.coach.R;
import io.re21.coach.ui.MainActivity;
import io.re21.coach.ui.user.account.edit.EditAccountFragment;

import java.util.List;

import app.listeners.Listener;

import attachment.media.MediaAttachmentController;

import chat.ui.moderation.ModeratedMessageDialog;

import app.search.observers.FooterLoadStateAdapter;

import pickers.PickerConfig;

import reactions.ReactionItem;
import reactions.ReactionsAdapter;

import kotlin.reflect.KProperty;

import suggestion.MentionSuggestionAdapter;

/** Shared click listener; the action id selects which target behaviour runs. */
public final class ListenerClickListener implements View.OnClickListener {

    /**
     * Branch selector; ids outside 0 to 13 land on the EditAccountFragment default branch.
     */
    public final int actionId;
    /**
     * Receiver of the chosen behaviour; a type that does not match the branch's cast throws
     * ClassCastException on click.
     */
    public final Object target;

    /**
     * Target first, id second, matching ActionClickListener and DialogClickListener.
     */
    public ListenerClickListener(Object target, int i) {
        this.actionId = i;
        this.target = target;
    }


    @Override
    public final void onClick(final View view) {
        switch (actionId){
            case 0:
                final SearchFilterEvent this_ = (SearchFilterEvent) this.target;
                int i = SearchFilterEvent.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                SearchFilterEvent.Listener searchListener = this_.listener;
                // Counterpart of the primary and tertiary branches in the sibling listeners; m0()
                // follows whether or not a listener exists.
                if (searchListener != null) {
                    searchListener.onSecondaryAction(this_.t0());
                }
                this_.m0();
                return;
            case 1:
                final ChannelItemViewHolder this_2 = (ChannelItemViewHolder) this.target;
                int i2 = ChannelItemViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                // Clicks that arrive while the holder reports swiping are ignored. Unlike
                // ActionClickListener's channel branch, no direct-message check is made, so a
                // non-swiping click with a bound channel always goes to channelClickListener.
                if (!this_2.swiping) {
                    ChannelListView.a_2 channelClickListener = this_2.channelClickListener;
                    Channel channel = this_2.channel;
                    if (channel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channel");
                        throw null;
                    }
                    channelClickListener.a(channel);
                    return;
                }
                return;
            case 2:
                final ChannelListHeaderView.b_2 headerListener = (ChannelListHeaderView.b_2) this.target;
                int i4 = ChannelListHeaderView.J;
                Intrinsics.checkNotNullParameter(headerListener, "$listener");
                // The header's b_2 listener must be a ChatCallbackAdapter around a
                // ChannelListFragment; a null headerActionClickListener leaves the click
                // unhandled.
                ChannelListFragment channelListFragment = (ChannelListFragment) ((ChatCallbackAdapter) headerListener).target;
                int i5 = ChannelListFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                ChannelListFragment.HeaderActionClickListener actionClickListener = channelListFragment.headerActionClickListener;
                if (actionClickListener != null) {
                    actionClickListener.onClick();
                    return;
                }
                return;
            case 3:
                final AttachmentGalleryActivity this_3 = (AttachmentGalleryActivity) this.target;
                int i6 = AttachmentGalleryActivity.Z;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                // The show-in-chat, reply and delete handlers are new wrappers around the
                // activity, built on each click, while the save-image handler is the activity's
                // existing Y field.
                final ChatCallbackAdapter showInChatHandler = new ChatCallbackAdapter(this_3, 7);
                final b0_2 replyHandler = new b0_2(this_3, 7);
                final OwnerCallback deleteHandler = new OwnerCallback(this_3);
                final AttachmentOptionsDialog.OptionHandler saveImageHandler = this_3.Y;
                final List<GalleryItem> galleryItems = this_3.V;
                final AttachmentGalleryBinding binding = this_3.L;
                // binding must be set, otherwise UninitializedPropertyAccessException names
                // binding and no dialog opens.
                if (binding != null) {
                    // Ownership comes from the gallery item at the pager's current index: with the
                    // pager on page 2, V.get(2) is read, and a list with fewer than 3 items throws
                    // IndexOutOfBoundsException.
                    final boolean isOwnAttachment = galleryItems.get(binding.galleryViewPager.getCurrentItem()).isOwnAttachment;
                    // A null Y fails here with a NullPointerException naming
                    // saveImageOptionHandler, before the dialog is constructed.
                    Intrinsics.checkNotNullParameter(saveImageHandler, "saveImageOptionHandler");
                    final AttachmentOptionsDialog optionsDialog = new AttachmentOptionsDialog();
                    optionsDialog.showInChatHandler = showInChatHandler;
                    optionsDialog.deleteHandler = deleteHandler;
                    optionsDialog.replyHandler = replyHandler;
                    optionsDialog.saveImageHandler = saveImageHandler;
                    optionsDialog.isOwnAttachment = isOwnAttachment;
                    // All four handler fields and isOwnAttachment are assigned before s0 is called
                    // with the tag AttachmentOptionsDialogFragment.
                    optionsDialog.s0(this_3.C(), "AttachmentOptionsDialogFragment");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                final AttachmentOptionsDialog this_4 = (AttachmentOptionsDialog) this.target;
                int i7 = AttachmentOptionsDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_4, "this$0");
                AttachmentOptionsDialog.OptionHandler optionHandler = this_4.showInChatHandler;
                // Show-in-chat runs only when the handler is set; n0 runs either way.
                if (optionHandler != null) {
                    optionHandler.onSelected();
                }
                this_4.n0(false, false, false);
                return;
            case 5:
                final ModeratedMessageDialog moderatedDialog = (ModeratedMessageDialog) this.target;
                int i8 = ModeratedMessageDialog.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(moderatedDialog, "this$0");
                // Unlike ActionClickListener's moderated-message branch, this one calls no
                // moderation listener before n0.
                moderatedDialog.n0(false, false, false);
                return;
            case 6:
                final FileAttachmentAdapter.FileViewHolder this_6 = (FileAttachmentAdapter.FileViewHolder) this.target;
                int i10 = FileAttachmentAdapter.FileViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_6, "this$0");
                Function1<Attachment2, Unit> onAttachmentSelected = this_6.onAttachmentSelected;
                Attachment2 attachment = this_6.attachment;
                // Same pattern as the media holder: onAttachmentSelected gets the bound
                // attachment, and a null one throws.
                if (attachment != null) {
                    onAttachmentSelected.invoke(attachment);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("attachment");
                    throw null;
                }
            case 7:
                final MediaAttachmentController this_7 = (MediaAttachmentController) this.target;
                PickerConfig config = MediaAttachmentController.config;
                Intrinsics.checkNotNullParameter(this_7, "this$0");
                this_7.n0();
                return;
            case 8:
                final MessageListHeaderView.b_2 headerClickListener = (MessageListHeaderView.b_2) this.target;
                int i11 = MessageListHeaderView.t;
                Intrinsics.checkNotNullParameter(headerClickListener, "$listener");
                headerClickListener.onClick();
                return;
            case 9:
                final MessageOptionsDialogFragment this_9 = (MessageOptionsDialogFragment) this.target;
                int i13 = MessageOptionsDialogFragment.T0;
                Intrinsics.checkNotNullParameter(this_9, "this$0");
                this_9.n0(false, false, false);
                return;
            case 10:
                final ReactionsAdapter.ReactionViewHolder this_10 = (ReactionsAdapter.ReactionViewHolder) this.target;
                int i9 = ReactionsAdapter.ReactionViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_10, "this$0");
                Listener reactionListener = this_10.listener;
                ReactionItem reactionItem = this_10.reactionItem;
                if (reactionItem != null) {
                    // The listener receives reactionItem.type rather than the whole item.
                    reactionListener.onMessage(reactionItem.type);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("reactionItem");
                    throw null;
                }
            case 11:
                final MentionSuggestionAdapter.MentionViewHolder this_11 = (MentionSuggestionAdapter.MentionViewHolder) this.target;
                int i14 = MentionSuggestionAdapter.MentionViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this_11, "this$0");
                Function1<User, Unit> mentionClickListener = this_11.mentionClickListener;
                User user = this_11.user;
                // A null user throws before mentionClickListener is reached.
                if (user != null) {
                    mentionClickListener.invoke(user);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("user");
                    throw null;
                }
            case 12:
                final FooterLoadStateAdapter footerLoadStateAdapter = (FooterLoadStateAdapter) this.target;
                Intrinsics.checkNotNullParameter(footerLoadStateAdapter, "this$0");
                // Retry is a plain invoke of the adapter's onRetryClick, with no argument and no
                // null check.
                footerLoadStateAdapter.onRetryClick.invoke();
                return;
            case 13:
                final MainActivity this_13 = (MainActivity) this.target;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_13, "this$0");
                // The drawer is closed first, then R.id.accountFragment is passed to n on the
                // activity's nav controller with two null arguments.
                this_13.closeDrawer();
                this_13.findNavController().n(R.id.accountFragment, null, null);
                return;
            default:
                final EditAccountFragment editAccountFragment = (EditAccountFragment) this.target;
                KProperty<Object>[] accountProperties = EditAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(editAccountFragment, "this$0");
                // Reached by actionId 14 and any other unmatched id; it only calls showCyleTia()
                // on the fragment.
                editAccountFragment.showCyleTia();
                return;
        }
    }
}
