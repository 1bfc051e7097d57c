/*
 * Holds the views of the onboarding contact-person form and inflates its layout. A subclass passes
 * the four text fields and their four layouts to the constructor. Each layout is stored under two
 * field names, so nameLayout and contactPersonNameTextInputLayout hold the same view, and likewise
 * for phone, email and position. The view model lives in a protected field that subclasses fill in
 * setViewModel, and getViewModel reads it back. inflate builds a binding for
 * onboarding_contact_person_info_fragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.re21.coach.ui.onboarding.contactpersoninfo.OnboardingContactPersonInfoViewModel;
import io.re21.coach.ui.widgets.Re21TextInputEditText;
import io.re21.coach.ui.widgets.Re21TextInputLayout;
import io.re21.coach.ui.widgets.Re21Toolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import io.re21.coach.R;

public abstract class ContactPersonInfoBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called; the text watchers and click handler in
   * ContactPersonInfoBindingImpl check it for null before use.
   */
  protected OnboardingContactPersonInfoViewModel viewModel;

  public final Re21TextInputEditText nameEditText;

  public final Re21TextInputLayout nameLayout;
  /**
   * Same object as nameLayout, assigned from the same constructor argument.
   */
  public final Re21TextInputLayout contactPersonNameTextInputLayout;

  public final Re21TextInputEditText phoneEditText;

  public final Re21TextInputLayout phoneLayout;
  /**
   * Same object as phoneLayout.
   */
  public final Re21TextInputLayout contactPersonPhoneTextInputLayout;

  public final Re21TextInputEditText emailEditText;

  public final Re21TextInputLayout emailLayout;
  /**
   * Same object as emailLayout.
   */
  public final Re21TextInputLayout contactPersonEmailTextInputLayout;

  public final Re21TextInputEditText positionEditText;

  public final Re21TextInputLayout positionLayout;
  /**
   * Same object as positionLayout.
   */
  public final Re21TextInputLayout contactPersonPositionTextInputLayout;

  public ContactPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Re21TextInputEditText emailEditText, Re21TextInputLayout emailLayout,
      Re21TextInputEditText nameEditText, Re21TextInputLayout nameLayout,
      Re21TextInputEditText phoneEditText, Re21TextInputLayout phoneLayout,
      Re21TextInputEditText positionEditText, Re21TextInputLayout positionLayout,
      Re21Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass will register;
    // ContactPersonInfoBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.contactPersonNameTextInputLayout = nameLayout;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.contactPersonPhoneTextInputLayout = phoneLayout;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.contactPersonEmailTextInputLayout = emailLayout;
    this.positionEditText = positionEditText;
    this.positionLayout = positionLayout;
    this.contactPersonPositionTextInputLayout = positionLayout;
  }

  public abstract void setViewModel(OnboardingContactPersonInfoViewModel viewModel);

  public static final int DEFAULT_INDEX = 0;

  /**
   * Inflates onboarding_contact_person_info_fragment with the default binding component; when
   * attachToRoot is false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  public static ContactPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_contact_person_info_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

    /**
     * Returns the model last stored by setViewModel, or null before the first call.
     */
    public OnboardingContactPersonInfoViewModel getViewModel() {
        return viewModel;
    }
}
