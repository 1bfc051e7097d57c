package suggestion;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import checks.ObjectChecks;

import clicklisteners.ItemClickListener;

import common.SimpleListAdapter;

import functions.Func0;
import functions.Func1;

import holders.CommandItemViewHolder;

import io.getstream.chat.android.client.models.Command;

import java.util.Objects;

import lang.VoidResult;

import style.StyleHolder;
import style.SuggestionItem;

import text.TextStyle;

import ui.viewholder.BindableViewHolder;

public final class CommandSuggestionAdapter extends SimpleListAdapter {

  public final Func0<StyleHolder> stateProvider;

  public final Func1<Command, VoidResult> commandClickListener;

  public CommandSuggestionAdapter(Func0<? extends StyleHolder> stateProvider, Func1<? super Command, VoidResult> commandClickListener) {
    this.stateProvider = (Func0<StyleHolder>) stateProvider;
    this.commandClickListener = (Func1<Command, VoidResult>) commandClickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ObjectChecks.checkNotNullParameter(parent, "parent");
    // The provider is read each time a holder is created, so a style change affects only holders
    // created after it. A null style throws here.
    StyleHolder style = stateProvider.invoke();
    Objects.requireNonNull(style);
    TextStyle nameTextStyle = style.getStyle().commandNameTextStyle;
    TextStyle descriptionTextStyle = style.getStyle().commandDescriptionTextStyle;
    Drawable icon = style.getStyle().commandIcon;
    CommandItemViewHolder binding = new CommandItemViewHolder(parent, nameTextStyle, descriptionTextStyle, icon, null, 16);
    Func1<Command, VoidResult> function1 = commandClickListener;
    return new CommandViewHolder(binding, function1);
  }

  public static final class CommandViewHolder extends SimpleListAdapter.ItemViewHolder {

    public static final int STABILITY_FLAGS = 0;

    public final BindableViewHolder<SuggestionItem.CommandItem> binding;

    public final Func1<Command, VoidResult> commandClickListener;

    public Command command;

    public CommandViewHolder(BindableViewHolder<SuggestionItem.CommandItem> binding, Func1<? super Command, VoidResult> commandClickListener) {
      // The itemView is passed to the superclass first, before any parameter check.
      super(binding.itemView);
      ObjectChecks.checkNotNullParameter(commandClickListener, "commandClickListener");
      ObjectChecks.checkNotNullExpressionValue(binding.itemView, "viewHolder.itemView");
      this.binding = binding;
      this.commandClickListener = (Func1<Command, VoidResult>) commandClickListener;
      // The click listener is attached once per holder. Rebinding changes the command, not the
      // listener.
      binding.itemView.setOnClickListener(new ItemClickListener(this, 12));
    }

    @Override
    public void bind(Object item) {
      SuggestionItem.CommandItem state = (SuggestionItem.CommandItem) item;
      ObjectChecks.checkNotNullParameter(state, "item");
      // Each rebind to another row replaces this command.
      command = state.command;
      binding.bind(state);
    }
  }

}
