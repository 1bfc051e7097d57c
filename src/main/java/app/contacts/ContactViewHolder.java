/*
 * Holds one contact row's data binding together with the listener that the adapter binds into it
 * for item actions.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserConnectionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

  public final ContactActionListener listener;

  public final UserConnectionBinding binding;

  public ContactViewHolder(UserConnectionBinding binding, ContactActionListener itemClickListener) {
    super(binding.getRoot());
    // A null listener throws NullPointerException here, while a null binding already fails at
    // getRoot.
    Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
    this.binding = binding;
    this.listener = itemClickListener;
  }

  public interface ContactActionListener {

    void onContactOpened(long contactId);

    void onChatUnavailable(String error);

    void onConnectionRequested(long requestId, long entryId);
  }
}
