/*
 * Injects a ContactsFragment's dependencies; BaseContactsFragment casts its generated component to
 * this type.
 */
package app.contacts;

import io.re21.coach.ui.contacts.ContactsFragment;

public interface ContactsFragmentInjector {
    void injectFragment(ContactsFragment contactsFragment);
}
