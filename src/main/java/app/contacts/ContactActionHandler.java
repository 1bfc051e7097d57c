/*
 * Forwards contact-list item actions from the view holder to the contacts fragment: opening a
 * contact only checks that the fragment is present, an unavailable chat shows a dismissible
 * dialog, and a connection request launches a coroutine in the ViewModel's scope.
 */
package app.contacts;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.re21.coach.R;
import io.re21.coach.ui.contacts.ContactsFragment;
import io.re21.coach.ui.contacts.ContactsViewModel;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ContactActionHandler implements ContactViewHolder.ContactActionListener {

    public final ContactsFragment fragment;

    @Override
    public void onContactOpened(long contactId) {
        ContactsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
    }

    @Override
    public void onChatUnavailable(String error) {
        ContactsFragment fragment = this.fragment;
        MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(fragment.requireActivity(), 0);
        // The message is always this fixed string resource, whatever error text is passed in.
        builder.setMessage(R.string.dialog_message_chat_feature_disabled);
        builder.setPositiveButton(R.string.button_text_ok, DismissClickListener.DISMISS_INSTANCE);
        builder.show();
    }

    @Override
    public void onConnectionRequested(long connectionId, long requestId) {
        ContactsViewModel model = this.fragment.getViewModel();
        Objects.requireNonNull(model);
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // not when the fragment's view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new CancelInvitationCoroutine(model, connectionId, requestId, null)));
    }

    public ContactActionHandler(ContactsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
