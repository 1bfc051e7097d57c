/*
 * On any vertical scroll, sets the third field of the contacts ViewModel's UI state to false while
 * keeping its filter and last-scrolled filter.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import io.re21.coach.ui.contacts.ContactUiState;
import io.re21.coach.ui.contacts.ContactsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContactsScrollListener extends RecyclerView.OnScrollListener {

    public final ContactsFragment fragment;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Horizontal-only moves and layout callbacks, both with a dy of 0, leave the state
        // untouched.
        if (dy != 0) {
            MutableStateFlow uiState = this.fragment.getViewModel().uiState;
            Object value;
            // Retry until the state is replaced without a concurrent change.
            do {
                value = uiState.getValue();
            } while (!uiState.compareAndSet(value, ((ContactUiState) value).copy(((ContactUiState) value).getFilter(), ((ContactUiState) value).getLastScrolledFilter(), false)));
        }
    }

    public ContactsScrollListener(ContactsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
