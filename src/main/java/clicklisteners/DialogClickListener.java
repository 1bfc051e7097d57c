/*
 * Dispatches a click to one of thirteen behaviours chosen by actionId, casting target to the type
 * the branch needs and usually invoking an optional callback it holds. Some branches follow chains
 * of wrapper objects, such as b0_2.r or OwnerCallback.owner, from the clicked holder up to the
 * dialog or fragment that reacts. Each cast in such a chain throws ClassCastException if the
 * wiring differs. The save-image branch runs the handler ListenerClickListener puts on an
 * AttachmentOptionsDialog, and the grid-item branch calls the onMediaSelected callback that
 * ActionClickListener assigns when it opens the gallery overview.
 */
package clicklisteners;

import android.view.View;

import androidx.fragment.app.b0_2;

import attachmentoptions.AttachmentOptionsDialog;

import scopes.CoroutineScopes;

import callbacks.OwnerCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import app.dispatch.ChatCallbackAdapter;

import kotlinx.coroutines.Dispatchers;

import files.FileAttachmentController;

import gallery.MediaShareTask;

import galleryactions.GalleryActionFragment;

import galleryoverview.GalleryOverviewDialogFragment;
import galleryoverview.MediaGridAdapter;

import io.getstream.chat.android.client.models.Reaction;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;
import io.getstream.chat.android.ui.message.list.reactions.user.internal.UserReactionsView;
import io.re21.coach.ui.MainActivity;
import io.re21.coach.ui.common.yearmonthpicker.YearMonthPickerView;

import java.util.Objects;

import messagelist.MessageListReactionHandler;

import pickers.PickerConfig;

import reactionhandlers.DefaultUserReactionHandler;

import kotlin.reflect.KProperty;

import selection.SelectableItemAdapter;

import userreactions.UserReactionAdapter;
import userreactions.UserReactionItem;

/** Shared click listener; the action id selects which target behaviour runs. */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch; any value outside 0 to 11 runs the year-picker default branch.
     */
    public final int actionId;
    /**
     * Must be an instance of the type the selected branch casts to; the listener holds no other
     * state.
     */
    public final Object target;


    /**
     * Same argument order as the sibling listeners: target, then id.
     */
    public DialogClickListener(Object target, int i) {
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
                // Without a listener the tertiary action is skipped, yet m0() is still called.
                if (searchListener != null) {
                    searchListener.onTertiaryAction(this_.t0());
                }
                this_.m0();
                return;
            case 1:
                final AttachmentGalleryActivity this_2 = (AttachmentGalleryActivity) this.target;
                int i2 = AttachmentGalleryActivity.Z;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                // Disabling the clicked view before the share task starts means the disabled view
                // no longer receives taps; the view itself is also handed to MediaShareTask.
                view.setEnabled(false);
                GlobalScope globalScope = GlobalScope.INSTANCE;
                Dispatchers dispatcherHolder = Dispatchers.INSTANCE;
                // The task is given GlobalScope and the IO dispatcher through
                // CoroutineScopes.launchTask rather than a scope owned by the activity.
                CoroutineScopes.launchTask(globalScope, Dispatchers.getIO(), null, new MediaShareTask(this_2, view, null), 2, null);
                return;
            case 2:
                final GalleryActionFragment this_3 = (GalleryActionFragment) this.target;
                int i4 = GalleryActionFragment.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_3, "this$0");
                this_3.onButtonClick.invoke();
                return;
            case 3:
                final AttachmentOptionsDialog this_4 = (AttachmentOptionsDialog) this.target;
                int i5 = AttachmentOptionsDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_4, "this$0");
                AttachmentOptionsDialog.OptionHandler saveImageHandler = this_4.saveImageHandler;
                // The save-image handler is the activity's own handler, which
                // ListenerClickListener copies onto this dialog; n0 runs even when it is null.
                if (saveImageHandler != null) {
                    saveImageHandler.onSelected();
                }
                this_4.n0(false, false, false);
                return;
            case 4:
                final MediaGridAdapter.GridItemViewHolder gridHolder = (MediaGridAdapter.GridItemViewHolder) this.target;
                int i6 = MediaGridAdapter.GridItemViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(gridHolder, "this$0");
                MediaGridAdapter.ItemClickListener itemClickListener = gridHolder.itemClickListener;
                // The adapter position is read from the holder first, then carried through two
                // b0_2 wrappers. The item listener's r must be a MediaAttachmentGridView, and the
                // r of that view's w listener must be a GalleryOverviewDialogFragment.
                int position = gridHolder.f();
                final MediaAttachmentGridView gridView = (MediaAttachmentGridView) ((b0_2) itemClickListener).r;
                Intrinsics.checkNotNullParameter(gridView, "this$0");
                MediaAttachmentGridView.a_2 gridListener = gridView.w;
                // When the grid view has no listener the click is dropped; otherwise the position
                // goes to onMediaSelected, which ActionClickListener sets when it builds the
                // overview dialog.
                if (gridListener != null) {
                    final GalleryOverviewDialogFragment overviewDialog = (GalleryOverviewDialogFragment) ((b0_2) gridListener).r;
                    int i7 = GalleryOverviewDialogFragment.CLASS_INIT;
                    Intrinsics.checkNotNullParameter(overviewDialog, "this$0");
                    overviewDialog.onMediaSelected.invoke(position);
                    return;
                }
                return;
            case 5:
                final MessageInputView.b_2 inputListener = (MessageInputView.b_2) this.target;
                KProperty<Object>[] inputProperties = MessageInputView.t0;
                Intrinsics.checkNotNullParameter(inputListener, "$listener");
                // target is the input listener itself, so a() is called on it directly.
                inputListener.a();
                return;
            case 6:
                final FileAttachmentController fileController = (FileAttachmentController) this.target;
                PickerConfig config = FileAttachmentController.config;
                Intrinsics.checkNotNullParameter(fileController, "this$0");
                fileController.m0();
                return;
            case 7:
                final SelectableItemAdapter.SelectableItemViewHolder this_7 = (SelectableItemAdapter.SelectableItemViewHolder) this.target;
                int i10 = SelectableItemAdapter.SelectableItemViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(this_7, "this$0");
                // The item passed is whatever getBoundItem() returns at click time, not a value
                // captured when the listener was created.
                this_7.onItemClick.invoke(this_7.getBoundItem());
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
                final UserReactionAdapter.UserReactionViewHolder reactionHolder = (UserReactionAdapter.UserReactionViewHolder) this.target;
                int i9 = UserReactionAdapter.UserReactionViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(reactionHolder, "this$0");
                UserReactionAdapter.ClickListener clickListener = reactionHolder.clickListener;
                UserReactionItem userReactionItem = reactionHolder.userReactionItem;
                // The bound reaction item is required up front: a null item throws even when no
                // reactions listener is registered further down.
                if (userReactionItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userReactionItem");
                    throw null;
                }
                // The holder's click listener must be a ChatCallbackAdapter wrapping a
                // UserReactionsView; that view's t listener, when set, must be an OwnerCallback
                // owned by a MessageOptionsDialogFragment.
                final UserReactionsView reactionsView = (UserReactionsView) ((ChatCallbackAdapter) clickListener).target;
                int i12 = UserReactionsView.u;
                Intrinsics.checkNotNullParameter(reactionsView, "this$0");
                UserReactionsView.a_2 reactionsListener = reactionsView.t;
                if (reactionsListener != null) {
                    final User user = userReactionItem.user;
                    final Reaction reaction = userReactionItem.reaction;
                    final MessageOptionsDialogFragment optionsFragment = (MessageOptionsDialogFragment) ((OwnerCallback) reactionsListener).owner;
                    int i15 = MessageOptionsDialogFragment.T0;
                    Intrinsics.checkNotNullParameter(optionsFragment, "this$0");
                    // A null user or reaction on the item fails these Kotlin checks with a
                    // NullPointerException naming the parameter.
                    Intrinsics.checkNotNullParameter(user, "user");
                    Intrinsics.checkNotNullParameter(reaction, "reaction");
                    MessageOptionsDialogFragment.c_2 reactionHandler = optionsFragment.O0;
                    // Nothing more happens unless O0 is set; H0 must then also be set, or
                    // UninitializedPropertyAccessException names message.
                    if (reactionHandler != null) {
                        if (optionsFragment.H0 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("message");
                            throw null;
                        }
                        MessageListView messageListView = ((MessageListReactionHandler) reactionHandler).messageListView;
                        KProperty<Object>[] listProperties = MessageListView.Z0;
                        Intrinsics.checkNotNullParameter(messageListView, "this$0");
                        // messageListView.T0 must be a non-null DefaultUserReactionHandler, or the
                        // cast or requireNonNull throws; only after that is n0 called on the
                        // options fragment.
                        Objects.requireNonNull((DefaultUserReactionHandler) messageListView.T0);
                        optionsFragment.n0(false, false, false);
                    }
                }
                return;
            case 11:
                final MainActivity this_11 = (MainActivity) this.target;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_11, "this$0");
                // Only closes the drawer; ListenerClickListener's MainActivity branch does the
                // same and then navigates.
                this_11.closeDrawer();
                return;
            default:
                final YearMonthPickerView this_13 = (YearMonthPickerView) this.target;
                int i14 = YearMonthPickerView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_13, "this$0");
                // year is incremented before the text is written, so a year of N shows N+1, and
                // updateLabel is called after the text changes; no upper bound is checked here.
                this_13.year++;
                this_13.binding.yearText.setText(String.valueOf(this_13.year));
                this_13.updateLabel();
                return;
        }
    }
}
