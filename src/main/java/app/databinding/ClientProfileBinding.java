/*
 * Declares the typed base binding for the client profile fragment layout. It exposes the profile
 * image view and the layout's people and view model variables, which a concrete subclass
 * implements. inflate creates the binding through the data binding library with the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.re21.coach.ui.client.profile.ClientProfileViewModel;
import io.re21.coach.ui.widgets.Re21ImageView;
import io.re21.coach.ui.widgets.Re21Toolbar;
import io.re21.coach.vo.People;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class ClientProfileBinding extends ViewDataBinding {

  @NonNull
  public final Re21ImageView profileImage;
  public People people;

  public ClientProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Re21ImageView profileImage, Re21Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
  }

  public abstract void setViewModel(@Nullable ClientProfileViewModel viewModel);

  public abstract void setPeople(@Nullable People people);

  public static ClientProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the client_profile_fragment layout and the component set with
    // DataBindingUtil.setDefaultComponent, which is null if none was set.
    return ViewDataBinding.inflateInternal(inflater, R.layout.client_profile_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
