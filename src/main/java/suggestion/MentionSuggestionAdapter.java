/*
 * Shows user mention suggestions in a list. Each new view holder is built with the username and
 * name text styles and the icon read from the current style holder. Every row receives the
 * adapter's mentionClickListener, sets a click listener on its item view in its constructor, and
 * keeps the user of the item last bound to it.
 */
package suggestion;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import clicklisteners.RowClickListener;

import common.SimpleListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import holders.MentionItemViewHolder;

import io.getstream.chat.android.client.models.User;

import java.util.Objects;

import kotlin.Unit;

import style.StyleHolder;
import style.SuggestionItem;

import io.getstream.chat.android.ui.common.style.TextStyle;

import ui.viewholder.BindableViewHolder;

public final class MentionSuggestionAdapter extends SimpleListAdapter {

  public final Function0<StyleHolder> stateProvider;

  public final Function1<User, Unit> mentionClickListener;

  public MentionSuggestionAdapter(Function0<? extends StyleHolder> stateProvider, Function1<? super User, Unit> mentionClickListener) {
    this.stateProvider = (Function0<StyleHolder>) stateProvider;
    this.mentionClickListener = (Function1<User, Unit>) mentionClickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The provider is invoked on each onCreateViewHolder call, and a null style holder fails here
    // with a NullPointerException.
    StyleHolder style = this.stateProvider.invoke();
    Objects.requireNonNull(style);
    TextStyle usernameTextStyle = style.getStyle().mentionUsernameTextStyle;
    TextStyle nameTextStyle = style.getStyle().mentionNameTextStyle;
    Drawable icon = style.getStyle().mentionIcon;
    MentionItemViewHolder binding = new MentionItemViewHolder(parent, usernameTextStyle, nameTextStyle, icon, null, 16);
    Function1<User, Unit> function1 = mentionClickListener;
    return new MentionViewHolder(binding, function1);
  }

  public static final class MentionViewHolder extends SimpleListAdapter.ItemViewHolder {

    public static final int STABILITY_FLAGS = 0;

    public final BindableViewHolder<SuggestionItem.MentionItem> binding;

    public final Function1<User, Unit> mentionClickListener;

    /**
     * Overwritten on every bind, so a recycled holder refers to the user of the row it currently
     * shows; null before the first bind.
     */
    public User user;

    public MentionViewHolder(BindableViewHolder<SuggestionItem.MentionItem> binding, Function1<? super User, Unit> mentionClickListener) {
      super(binding.itemView);
      Intrinsics.checkNotNullParameter(mentionClickListener, "mentionClickListener");
      Intrinsics.checkNotNullExpressionValue(binding.itemView, "viewHolder.itemView");
      this.binding = binding;
      this.mentionClickListener = (Function1<User, Unit>) mentionClickListener;
      binding.itemView.setOnClickListener(new RowClickListener(this, 11));
    }

    @Override
    public void bind(Object item) {
      // The cast fails with ClassCastException for any item that is not a MentionItem.
      SuggestionItem.MentionItem state = (SuggestionItem.MentionItem) item;
      Intrinsics.checkNotNullParameter(state, "item");
      user = state.user;
      binding.bind(state);
    }
  }

}
