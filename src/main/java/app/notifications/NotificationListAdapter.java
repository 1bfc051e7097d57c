/*
 * List adapter that binds PushMessage items to notification_list_item. DiffUtil treats items with
 * equal ids as the same row and compares contents by equality to decide whether a row must rebind.
 * Each bind sets the message on the binding and attaches fresh click listeners for the row and its
 * action button.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.actions.ClickAction;
import widgets.BindingListAdapter;
import app.databinding.PushMessageBinding;
import app.di.AppExecutors;
import app.links.LinkClickListener;

import io.re21.coach.R;
import io.re21.coach.vo.PushMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A RecyclerView adapter for {@link PushMessage} items.
 */
public final class NotificationListAdapter extends BindingListAdapter {
  public static final class ClickHandler {
    public final Function1<PushMessage, Unit> onItemClick;
    public ClickHandler(Function1<? super PushMessage, Unit> onItemClick) {
      // Unchecked cast that narrows the wildcard type so the field can be invoked directly.
      this.onItemClick = (Function1<PushMessage, Unit>) onItemClick;
    }
  }

  public final ClickHandler clickHandler;

  public NotificationListAdapter(AppExecutors appExecutors, ClickHandler c) {
    super(appExecutors, new DiffUtil.ItemCallback() {
      @Override
      public boolean areContentsTheSame(Object o, Object n) {
        PushMessage oldItem = (PushMessage) o;
        PushMessage newItem = (PushMessage) n;

        // Intrinsics.areEqual is a null-safe equals, so rows rebind only when the message data
        // actually differs.
        return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public boolean areItemsTheSame(Object o, Object n) {
        PushMessage oldItem = (PushMessage) o;
        PushMessage newItem = (PushMessage) n;

        // Equal ids make DiffUtil update a row in place instead of removing and inserting it.
        return (oldItem.getId()) == (newItem.getId());
      }
    });
    this.clickHandler = c;
  }

  @Override
  public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView adds the item view itself.
    ViewDataBinding binding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.getContext()),
      R.layout.notification_list_item,
      parent,
      false,
      DataBindingUtil.getDefaultComponent()
    );

    return (PushMessageBinding) binding;
  }

  @Override
  public void bindItem(ViewDataBinding b, Object o) {
    PushMessageBinding binding = (PushMessageBinding) b;
    PushMessage item = (PushMessage) o;

    binding.setPushMessage(item);
    // Listeners are recreated on every bind so each one captures the item now shown in a recycled
    // view.
    binding.getRoot().setOnClickListener(new ClickAction(this, item, 4));
    binding.actionButton.setOnClickListener(
      new LinkClickListener(this, item, 7)
    );
  }
}
