/*
 * Shows command suggestions in a list. Each new view holder is built with the command name and
 * description text styles and the icon read from the current style holder. Every row receives the
 * adapter's commandClickListener, sets a click listener on its item view in its constructor, and
 * remembers the command of the item last bound to it.
 */
package suggestion;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import clicklisteners.ItemClickListener;

import common.SimpleListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import holders.CommandItemViewHolder;

import io.getstream.chat.android.client.models.Command;

import java.util.Objects;

import kotlin.Unit;

import style.StyleHolder;
import style.SuggestionItem;

import io.getstream.chat.android.ui.common.style.TextStyle;

import ui.viewholder.BindableViewHolder;

public final class CommandSuggestionAdapter extends SimpleListAdapter {

  public final Function0<StyleHolder> stateProvider;

  public final Function1<Command, Unit> commandClickListener;

  public CommandSuggestionAdapter(Function0<? extends StyleHolder> stateProvider, Function1<? super Command, Unit> commandClickListener) {
    this.stateProvider = (Function0<StyleHolder>) stateProvider;
    this.commandClickListener = (Function1<Command, Unit>) commandClickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The provider is invoked on each onCreateViewHolder call, and a null style holder fails here
    // with a NullPointerException.
    StyleHolder style = stateProvider.invoke();
    Objects.requireNonNull(style);
    TextStyle nameTextStyle = style.getStyle().commandNameTextStyle;
    TextStyle descriptionTextStyle = style.getStyle().commandDescriptionTextStyle;
    Drawable icon = style.getStyle().commandIcon;
    CommandItemViewHolder binding = new CommandItemViewHolder(parent, nameTextStyle, descriptionTextStyle, icon, null, 16);
    Function1<Command, Unit> function1 = commandClickListener;
    return new CommandViewHolder(binding, function1);
  }

  public static final class CommandViewHolder extends SimpleListAdapter.ItemViewHolder {

    public static final int STABILITY_FLAGS = 0;

    public final BindableViewHolder<SuggestionItem.CommandItem> binding;

    public final Function1<Command, Unit> commandClickListener;

    /**
     * Overwritten on every bind, so a recycled holder refers to the command of the row it
     * currently shows; null before the first bind.
     */
    public Command command;

    public CommandViewHolder(BindableViewHolder<SuggestionItem.CommandItem> binding, Function1<? super Command, Unit> commandClickListener) {
      super(binding.itemView);
      Intrinsics.checkNotNullParameter(commandClickListener, "commandClickListener");
      Intrinsics.checkNotNullExpressionValue(binding.itemView, "viewHolder.itemView");
      this.binding = binding;
      this.commandClickListener = (Function1<Command, Unit>) commandClickListener;
      binding.itemView.setOnClickListener(new ItemClickListener(this, 12));
    }

    @Override
    public void bind(Object item) {
      // The cast fails with ClassCastException for any item that is not a CommandItem.
      SuggestionItem.CommandItem state = (SuggestionItem.CommandItem) item;
      Intrinsics.checkNotNullParameter(state, "item");
      command = state.command;
      binding.bind(state);
    }
  }

}
