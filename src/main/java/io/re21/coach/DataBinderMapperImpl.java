/*
 * Maps this module's layout resources to their data binding classes for the AndroidX data binding
 * runtime. A layout resource id becomes a local number from 1 to 73 through layoutIds.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding. It throws on a missing or mismatched tag and returns null for
 * layouts it does not know. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns BR variable ids into names. All three tables are filled once in static
 * initializers and only read afterwards.
 */
package io.re21.coach;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppBarBinding;
import app.databinding.AuthWelcomeBinding;
import app.databinding.ChangePinBinding2;
import app.databinding.ChannelListScreenBinding;
import app.databinding.ChatMessagesBinding;
import app.databinding.ClientProfileFragmentBinding;
import app.databinding.RalvaZaOrganizationBinding2;
import app.databinding.RalvaZaStatusBinding2;
import app.databinding.ContactPersonInfoBindingImpl;
import app.databinding.ContactsBinding2;
import app.databinding.EditAccountBinding2;
import app.databinding.EditSearchBinding;
import app.databinding.EmailUsBinding2;
import app.databinding.ErrorRetryBinding;
import app.databinding.ErrorStateBindingImpl;
import app.databinding.ForgetPasswordBinding2;
import app.databinding.ForgetPasswordOtpBinding2;
import app.databinding.ForgetPasswordPinBinding2;
import app.databinding.FrameBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.IconFrameBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.ImageViewBinding;
import app.databinding.InviteFriendBinding2;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.LanguageSettingBindingImpl;
import app.databinding.LoadingStateBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginPinBindingImpl;
import app.databinding.LoginWelcomeBinding;
import app.databinding.LoginWelcomeBindingImpl;
import app.databinding.MonthNameBinding;
import app.databinding.MonthPickerBinding;
import app.databinding.NotificationListBinding2;
import app.databinding.CyleTiaDialogBinding;
import app.databinding.OnboardingAuthenticationBinding2;
import app.databinding.OnboardingLanguageBindingImpl;
import app.databinding.OnboardingOrganizationBinding2;
import app.databinding.OnboardingOrganizationCompleteBindingImpl;
import app.databinding.OnboardingWelcomeBindingImpl;
import app.databinding.PersonCardBinding;
import app.databinding.ProfileAvatarButtonsBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.PushMessageBinding2;
import app.databinding.ResourceStatusBinding;
import app.databinding.ResourceStatusBindingImpl;
import app.databinding.SearchFilterBinding2;
import app.databinding.SearchResultsBinding;
import app.databinding.SecondSpacerBinding;
import app.databinding.SecurityQuestionBinding2;
import app.databinding.SettingBindingImpl;
import app.databinding.SignupAccountBinding2;
import app.databinding.SignupAccountPhotoBindingImpl;
import app.databinding.SignupAddressBindingImpl;
import app.databinding.SignupFormBinding2;
import app.databinding.SignupOtpBinding;
import app.databinding.AlriTecBinding2;
import app.databinding.SignupTosBinding2;
import app.databinding.SignupWelcomeBinding2;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextViewBindingImpl;
import app.databinding.SpacerBinding;
import app.databinding.SplashBinding;
import app.databinding.SupportFragmentBinding;
import app.databinding.SupportItemBindingImpl;
import app.databinding.TextOnlyBinding;
import app.databinding.TutorialContentBinding2;
import app.databinding.TutorialContentPageBindingImpl;
import app.databinding.TutorialItemBinding;
import app.databinding.TutorialListBindingImpl;
import app.databinding.UserConnectionItemBinding;
import app.databinding.UserProfileBinding;
import app.databinding.YearMonthPickerDialogBinding;

/**
 * Holds three parallel tables that must agree: layoutIds (resource id to local number), the case
 * labels inside getDataBinder (local number to binding class and expected tag), and
 * InnerLayoutIdLookup (tag to resource id). Adding a layout means adding it to all three, with the
 * same name in the tag string and the R.layout constant. Otherwise the binder either returns null
 * for it or throws on a tag it cannot match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are local numbers 1 to 73. SparseIntArray.get
   * returns 0 for an absent key, so 0 is kept free to mean "not a layout of this module". The
   * capacity of 73 equals the number of entries put below, so filling it does not grow the arrays.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(73);

  static {
    // Local numbers follow the alphabetical order of layout names and run without gaps from 1.
    // Each number here must match exactly one case label in getDataBinder, because the switch uses
    // the number alone to pick the binding class.
    layoutIds.put(R.layout.account_fragment, 1);
    layoutIds.put(R.layout.auth_welcome_fragment, 2);
    layoutIds.put(R.layout.change_pin_fragment, 3);
    layoutIds.put(R.layout.chat_fragment, 4);
    layoutIds.put(R.layout.client_profile_fragment, 5);
    layoutIds.put(R.layout.client_search_list_item, 6);
    layoutIds.put(R.layout.coach_verification_organization_fragment, 7);
    layoutIds.put(R.layout.coach_verification_status_fragment, 8);
    layoutIds.put(R.layout.contact_list_item, 9);
    layoutIds.put(R.layout.contacts_fragment, 10);
    layoutIds.put(R.layout.content_fragment, 11);
    layoutIds.put(R.layout.edit_account_fragment, 12);
    layoutIds.put(R.layout.email_us_fragment, 13);
    layoutIds.put(R.layout.epoxy_layout_dash_separator, 14);
    layoutIds.put(R.layout.epoxy_layout_empty_list_item, 15);
    layoutIds.put(R.layout.epoxy_padding_normal_item, 16);
    layoutIds.put(R.layout.forget_password_fragment, 17);
    layoutIds.put(R.layout.forget_password_otp_fragment, 18);
    layoutIds.put(R.layout.forget_password_pin_fragment, 19);
    layoutIds.put(R.layout.forget_password_welcome_fragment, 20);
    layoutIds.put(R.layout.invite_friend_fragment, 21);
    layoutIds.put(R.layout.language_setting_fragment, 22);
    layoutIds.put(R.layout.language_setting_item, 23);
    layoutIds.put(R.layout.loading_state, 24);
    layoutIds.put(R.layout.login_fragment, 25);
    layoutIds.put(R.layout.login_pin_fragment, 26);
    layoutIds.put(R.layout.login_welcome_fragment, 27);
    // Number 28 makes getDataBinder build an AppBarBinding for this layout. The binding class
    // chosen per case is independent of the layout's name, so the case body, not this table,
    // decides the class.
    layoutIds.put(R.layout.message_chat_disabled_fragment, 28);
    layoutIds.put(R.layout.message_fragment, 29);
    layoutIds.put(R.layout.nav_header_user, 30);
    layoutIds.put(R.layout.notification_list_fragment, 31);
    layoutIds.put(R.layout.notification_list_item, 32);
    layoutIds.put(R.layout.nrc_picker_dialog_fragment, 33);
    layoutIds.put(R.layout.onboarding_authentication_fragment, 34);
    layoutIds.put(R.layout.onboarding_contact_person_info_fragment, 35);
    layoutIds.put(R.layout.onboarding_language_fragment, 36);
    layoutIds.put(R.layout.onboarding_organization_complete_fragment, 37);
    layoutIds.put(R.layout.onboarding_organization_fragment, 38);
    layoutIds.put(R.layout.onboarding_welcome_fragment, 39);
    layoutIds.put(R.layout.paging_load_state_footer_view_item, 40);
    layoutIds.put(R.layout.re21_divider, 41);
    layoutIds.put(R.layout.re21_icon_grid_item, 42);
    layoutIds.put(R.layout.re21_imgae_input_thumbnail_view, 43);
    layoutIds.put(R.layout.re21_loading_state_empty_view, 44);
    layoutIds.put(R.layout.re21_loading_state_guest_view, 45);
    layoutIds.put(R.layout.search_filter_fragment, 46);
    layoutIds.put(R.layout.search_result_footer_item, 47);
    layoutIds.put(R.layout.search_result_fragment, 48);
    layoutIds.put(R.layout.search_result_load_state_item, 49);
    layoutIds.put(R.layout.security_question_fragment, 50);
    // 50 is the last number of the first group and 51 the first of the second. With the grouping
    // formula in getDataBinder, (50 - 1) / 50 = 0 while (51 - 1) / 50 = 1, so these two land in
    // different outer switch cases.
    layoutIds.put(R.layout.security_question_list_item, 51);
    layoutIds.put(R.layout.setting_fragment, 52);
    layoutIds.put(R.layout.signup_account_fragment, 53);
    layoutIds.put(R.layout.signup_account_photo_fragment, 54);
    layoutIds.put(R.layout.signup_address_fragment, 55);
    layoutIds.put(R.layout.signup_form_fragment, 56);
    layoutIds.put(R.layout.signup_fragment, 57);
    layoutIds.put(R.layout.signup_otp_fragment, 58);
    layoutIds.put(R.layout.signup_pin_fragment, 59);
    layoutIds.put(R.layout.signup_tos_fragment, 60);
    layoutIds.put(R.layout.signup_welcome_fragment, 61);
    layoutIds.put(R.layout.single_line_loading_state, 62);
    layoutIds.put(R.layout.splash_fragment, 63);
    layoutIds.put(R.layout.support_fragment, 64);
    layoutIds.put(R.layout.support_list_item, 65);
    layoutIds.put(R.layout.syncing_state, 66);
    layoutIds.put(R.layout.tutorial_content_fragment, 67);
    layoutIds.put(R.layout.tutorial_content_page_fragment, 68);
    layoutIds.put(R.layout.tutorial_list_fragment, 69);
    layoutIds.put(R.layout.tutorial_list_item, 70);
    layoutIds.put(R.layout.year_month_picker_dialog_fragment, 71);
    layoutIds.put(R.layout.year_month_picker_month_item, 72);
    // 73 is the highest local number. (73 - 1) / 50 = 1, so the outer switch needs only groups 0
    // and 1. A layout numbered 101 or above would give group 2, which has no case yet and would
    // fall through to the final null.
    layoutIds.put(R.layout.year_month_picker_view, 73);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The result is non-null only
   * for layouts in layoutIds, and only when the root's tag exactly matches that layout's
   * "layout/<name>_0" string. A null tag raises RuntimeException, and a wrong tag raises
   * IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module or an unknown id yields 0 here, which skips all work and
    // ends in the null return at the bottom.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive values are local numbers, since the table holds 1 to 73. The tag is read only
    // for layouts this mapper owns, so foreign layouts never hit the tag exceptions.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the name of the layout variant that was inflated. The check
      // happens before any binding is constructed, so a view without a tag fails here instead of
      // inside a binding constructor.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per switch
      int switchId = (localizedLayoutId - 1) / 50;
      // The outer switch picks the group from the local number. For example, local number 24
      // (loading_state) gives (24 - 1) / 50 = 0 and goes to the first inner switch. Local number
      // 66 (syncing_state) gives (66 - 1) / 50 = 1 and goes to the second.
      switch(switchId) {
        case 0: {
          // In every case the tag is compared before the binding is built, so a layout id paired
          // with a view inflated from a different layout never gets a binding of the wrong shape.
          switch(localizedLayoutId) {
            case 1: {
              // The literal is on the left of equals, so a tag that is not a String, or a String
              // for any other layout or variant suffix, fails the comparison. No cast of the tag
              // is needed.
              if ("layout/account_fragment_0".equals(tag)) {
                return new UserProfileBinding(component, view);
              }
              // A tag mismatch raises an exception rather than returning null. A null result is
              // kept for the case where the layout id itself is not this module's.
              throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
            }
            case 2: {
              if ("layout/auth_welcome_fragment_0".equals(tag)) {
                return new AuthWelcomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for auth_welcome_fragment is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/change_pin_fragment_0".equals(tag)) {
                return new ChangePinBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for change_pin_fragment is invalid. Received: " + tag);
            }
            case 4: {
              if ("layout/chat_fragment_0".equals(tag)) {
                return new ChatMessagesBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
            }
            case 5: {
              if ("layout/client_profile_fragment_0".equals(tag)) {
                return new ClientProfileFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for client_profile_fragment is invalid. Received: " + tag);
            }
            case 6: {
              if ("layout/client_search_list_item_0".equals(tag)) {
                // This case pairs client_search_list_item with PersonCardBinding. Each binding
                // constructor receives the same component and root view that were passed in,
                // unchanged.
                return new PersonCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for client_search_list_item is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/coach_verification_organization_fragment_0".equals(tag)) {
                return new RalvaZaOrganizationBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for coach_verification_organization_fragment is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/coach_verification_status_fragment_0".equals(tag)) {
                return new RalvaZaStatusBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for coach_verification_status_fragment is invalid. Received: " + tag);
            }
            case 9: {
              if ("layout/contact_list_item_0".equals(tag)) {
                return new UserConnectionItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for contact_list_item is invalid. Received: " + tag);
            }
            case 10: {
              if ("layout/contacts_fragment_0".equals(tag)) {
                return new ContactsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for contacts_fragment is invalid. Received: " + tag);
            }
            case 11: {
              if ("layout/content_fragment_0".equals(tag)) {
                // For content_fragment the binding built is LoadingStateBinding. Any change to
                // which class a layout uses is made here only, since the other tables hold no
                // class names.
                return new LoadingStateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_fragment is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/edit_account_fragment_0".equals(tag)) {
                return new EditAccountBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_account_fragment is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/email_us_fragment_0".equals(tag)) {
                return new EmailUsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for email_us_fragment is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/epoxy_layout_dash_separator_0".equals(tag)) {
                return new ImageViewBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for epoxy_layout_dash_separator is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/epoxy_layout_empty_list_item_0".equals(tag)) {
                return new SpacerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for epoxy_layout_empty_list_item is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/epoxy_padding_normal_item_0".equals(tag)) {
                return new SecondSpacerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for epoxy_padding_normal_item is invalid. Received: " + tag);
            }
            case 17: {
              if ("layout/forget_password_fragment_0".equals(tag)) {
                return new ForgetPasswordBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for forget_password_fragment is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/forget_password_otp_fragment_0".equals(tag)) {
                return new ForgetPasswordOtpBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for forget_password_otp_fragment is invalid. Received: " + tag);
            }
            case 19: {
              if ("layout/forget_password_pin_fragment_0".equals(tag)) {
                return new ForgetPasswordPinBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for forget_password_pin_fragment is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/forget_password_welcome_fragment_0".equals(tag)) {
                // forget_password_welcome_fragment and login_welcome_fragment (case 27) build
                // different classes, LoginWelcomeBinding here and LoginWelcomeBindingImpl there.
                // Their tags differ, so the two never share a case.
                return new LoginWelcomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for forget_password_welcome_fragment is invalid. Received: " + tag);
            }
            case 21: {
              if ("layout/invite_friend_fragment_0".equals(tag)) {
                return new InviteFriendBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for invite_friend_fragment is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/language_setting_fragment_0".equals(tag)) {
                return new LanguageSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for language_setting_fragment is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/language_setting_item_0".equals(tag)) {
                return new LanguageItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for language_setting_item is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/loading_state_0".equals(tag)) {
                // loading_state builds ResourceStatusBindingImpl, while single_line_loading_state
                // in case 62 builds ResourceStatusBinding. Which layout a view came from is
                // decided by its local number and tag alone.
                return new ResourceStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
            }
            case 25: {
              if ("layout/login_fragment_0".equals(tag)) {
                return new LoginBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/login_pin_fragment_0".equals(tag)) {
                return new LoginPinBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for login_pin_fragment is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/login_welcome_fragment_0".equals(tag)) {
                return new LoginWelcomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for login_welcome_fragment is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/message_chat_disabled_fragment_0".equals(tag)) {
                return new AppBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for message_chat_disabled_fragment is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/message_fragment_0".equals(tag)) {
                return new ChannelListScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
            }
            case 30: {
              if ("layout/nav_header_user_0".equals(tag)) {
                return new ProfileHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for nav_header_user is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/notification_list_fragment_0".equals(tag)) {
                return new NotificationListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for notification_list_fragment is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/notification_list_item_0".equals(tag)) {
                return new PushMessageBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
            }
            case 33: {
              if ("layout/nrc_picker_dialog_fragment_0".equals(tag)) {
                // The tag string and the error text both use the layout name
                // nrc_picker_dialog_fragment, matching the R.layout constant mapped to 33 in
                // layoutIds.
                return new CyleTiaDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for nrc_picker_dialog_fragment is invalid. Received: " + tag);
            }
            case 34: {
              if ("layout/onboarding_authentication_fragment_0".equals(tag)) {
                return new OnboardingAuthenticationBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for onboarding_authentication_fragment is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/onboarding_contact_person_info_fragment_0".equals(tag)) {
                return new ContactPersonInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for onboarding_contact_person_info_fragment is invalid. Received: " + tag);
            }
            case 36: {
              if ("layout/onboarding_language_fragment_0".equals(tag)) {
                return new OnboardingLanguageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for onboarding_language_fragment is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/onboarding_organization_complete_fragment_0".equals(tag)) {
                return new OnboardingOrganizationCompleteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for onboarding_organization_complete_fragment is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/onboarding_organization_fragment_0".equals(tag)) {
                return new OnboardingOrganizationBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for onboarding_organization_fragment is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/onboarding_welcome_fragment_0".equals(tag)) {
                return new OnboardingWelcomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for onboarding_welcome_fragment is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/paging_load_state_footer_view_item_0".equals(tag)) {
                // The paging footer item builds ErrorStateBindingImpl. Like every other case, it
                // returns on a matching tag and throws otherwise, so control never leaves the case
                // block normally.
                return new ErrorStateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for paging_load_state_footer_view_item is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/re21_divider_0".equals(tag)) {
                return new FrameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for re21_divider is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/re21_icon_grid_item_0".equals(tag)) {
                return new IconFrameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for re21_icon_grid_item is invalid. Received: " + tag);
            }
            case 43: {
              if ("layout/re21_imgae_input_thumbnail_view_0".equals(tag)) {
                return new ImageButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for re21_imgae_input_thumbnail_view is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/re21_loading_state_empty_view_0".equals(tag)) {
                return new TextOnlyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for re21_loading_state_empty_view is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/re21_loading_state_guest_view_0".equals(tag)) {
                return new SingleTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for re21_loading_state_guest_view is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/search_filter_fragment_0".equals(tag)) {
                return new SearchFilterBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for search_filter_fragment is invalid. Received: " + tag);
            }
            case 47: {
              if ("layout/search_result_footer_item_0".equals(tag)) {
                return new EditSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for search_result_footer_item is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/search_result_fragment_0".equals(tag)) {
                return new SearchResultsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/search_result_load_state_item_0".equals(tag)) {
                return new ErrorRetryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for search_result_load_state_item is invalid. Received: " + tag);
            }
            // Case 50 is the last label in group 0, since (50 - 1) / 50 = 0. Every number from 1
            // to 50 has a label in this inner switch.
            case 50: {
              if ("layout/security_question_fragment_0".equals(tag)) {
                return new SecurityQuestionBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for security_question_fragment is invalid. Received: " + tag);
            }
          }
          // Every local number in group 0 has a case that returns or throws, so no value from
          // layoutIds reaches this break.
          break;
        }
        // Group 1 holds local numbers 51 to 100, of which only 51 to 73 are in use.
        case 1: {
          switch(localizedLayoutId) {
            // Case 51: (51 - 1) / 50 = 1, so security_question_list_item is the first layout
            // handled by this second inner switch.
            case 51: {
              if ("layout/security_question_list_item_0".equals(tag)) {
                return new SingleTextViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for security_question_list_item is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/setting_fragment_0".equals(tag)) {
                return new SettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/signup_account_fragment_0".equals(tag)) {
                return new SignupAccountBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for signup_account_fragment is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/signup_account_photo_fragment_0".equals(tag)) {
                return new SignupAccountPhotoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for signup_account_photo_fragment is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/signup_address_fragment_0".equals(tag)) {
                return new SignupAddressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for signup_address_fragment is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/signup_form_fragment_0".equals(tag)) {
                return new SignupFormBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for signup_form_fragment is invalid. Received: " + tag);
            }
            case 57: {
              if ("layout/signup_fragment_0".equals(tag)) {
                // signup_fragment is paired with ProfileAvatarButtonsBinding. The tag must still
                // read "layout/signup_fragment_0" for that binding to be returned.
                return new ProfileAvatarButtonsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for signup_fragment is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/signup_otp_fragment_0".equals(tag)) {
                return new SignupOtpBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for signup_otp_fragment is invalid. Received: " + tag);
            }
            case 59: {
              if ("layout/signup_pin_fragment_0".equals(tag)) {
                return new AlriTecBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for signup_pin_fragment is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/signup_tos_fragment_0".equals(tag)) {
                return new SignupTosBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for signup_tos_fragment is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/signup_welcome_fragment_0".equals(tag)) {
                return new SignupWelcomeBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for signup_welcome_fragment is invalid. Received: " + tag);
            }
            case 62: {
              if ("layout/single_line_loading_state_0".equals(tag)) {
                return new ResourceStatusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for single_line_loading_state is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/splash_fragment_0".equals(tag)) {
                return new SplashBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/support_fragment_0".equals(tag)) {
                return new SupportFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for support_fragment is invalid. Received: " + tag);
            }
            case 65: {
              if ("layout/support_list_item_0".equals(tag)) {
                return new SupportItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for support_list_item is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/syncing_state_0".equals(tag)) {
                // syncing_state builds FrameLayoutBinding, with the same tag rule as the other
                // cases.
                return new FrameLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for syncing_state is invalid. Received: " + tag);
            }
            case 67: {
              if ("layout/tutorial_content_fragment_0".equals(tag)) {
                return new TutorialContentBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for tutorial_content_fragment is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/tutorial_content_page_fragment_0".equals(tag)) {
                return new TutorialContentPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for tutorial_content_page_fragment is invalid. Received: " + tag);
            }
            case 69: {
              if ("layout/tutorial_list_fragment_0".equals(tag)) {
                return new TutorialListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for tutorial_list_fragment is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/tutorial_list_item_0".equals(tag)) {
                return new TutorialItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for tutorial_list_item is invalid. Received: " + tag);
            }
            case 71: {
              if ("layout/year_month_picker_dialog_fragment_0".equals(tag)) {
                return new YearMonthPickerDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for year_month_picker_dialog_fragment is invalid. Received: " + tag);
            }
            case 72: {
              if ("layout/year_month_picker_month_item_0".equals(tag)) {
                return new MonthNameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for year_month_picker_month_item is invalid. Received: " + tag);
            }
            // Case 73 is the highest label and matches the last entry in layoutIds. A new layout
            // added after it needs a new label here and the next number in that table.
            case 73: {
              if ("layout/year_month_picker_view_0".equals(tag)) {
                return new MonthPickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for year_month_picker_view is invalid. Received: " + tag);
            }
          }
          // As in group 0, every number from 51 to 73 has a returning or throwing case, so this
          // break is not reached by any value from layoutIds.
          break;
        }
      }
    }
    // Reached only when layoutIds gave 0, meaning the resource id is not one of this module's 73
    // layouts. Null is returned so the caller can treat the layout as unhandled by this mapper.
    return null;
  }

  /**
   * Returns mappers from two other modules, the AndroidX base adapters and the Epoxy data binding
   * module. These extend the lookups to layouts and BR ids this class does not hold. A new list is
   * built on each call, holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles layouts inflated into several root views, using the first view's tag to identify the
   * layout. No case here builds a binding, so the result is null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null or empty check comes first so that views[0] below cannot throw NullPointerException
    // or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unknown resource id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        // A layout of this module whose first root has no tag fails here, with the same message
        // the single-view path uses.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both layouts this module does not own and its own layouts with a tagged first view end here
    // with null.
    return null;
  }

  /** The name of a variable id of BR, for binding adapters that look variables up by name. */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any localId outside 0 to 25 gives
    // null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The layout a root view's tag ("layout/<name>_0") stands for, or 0 when it names none of this module's. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, which keeps a null key from being passed to
    // HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The map holds one "layout/<name>_0" key per layout, so variant tags with any other suffix
    // give null here.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is held as an Integer and tested before unboxing. Returning the lookup result
    // directly as an int would throw NullPointerException for an unknown tag.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Fixed table from BR variable id to variable name, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 26 matches ids 0 to 25 put below, so the table does not grow while being
     * filled.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(26);

    static {
      // Id 0 maps to "_all", and names from id 1 on follow alphabetical order, so the id for a
      // name depends on its place in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountResource");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "connectionHandler");
      sKeys.put(4, "errorHandler");
      sKeys.put(5, "hint");
      sKeys.put(6, "item");
      sKeys.put(7, "language");
      sKeys.put(8, "listener");
      sKeys.put(9, "otpCode");
      sKeys.put(10, "people");
      sKeys.put(11, "person");
      sKeys.put(12, "pinTitle");
      sKeys.put(13, "pushMessage");
      sKeys.put(14, "questionsResource");
      sKeys.put(15, "resource");
      sKeys.put(16, "retryAction");
      sKeys.put(17, "sendResource");
      sKeys.put(18, "subtitle");
      sKeys.put(19, "supportItem");
      sKeys.put(20, "updateResource");
      sKeys.put(21, "user");
      sKeys.put(22, "userConnection");
      sKeys.put(23, "verifyResource");
      sKeys.put(24, "viewModel");
      // 25 is the highest id; convertBrIdToString returns null for 26 and above.
      sKeys.put(25, "viewState");
    }
  }

  /**
   * Table from root-view tag string to R.layout resource id, read by getLayoutId. It holds the
   * same 73 layouts as layoutIds, keyed by the same tag strings getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, HashMap rounds a capacity of 73 up to a table of 128
     * slots, which resizes only after 96 entries. The 73 entries below therefore never trigger a
     * resize.
     */
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(73);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
      // R.layout constant. getLayoutId("layout/account_fragment_0") thus returns
      // R.layout.account_fragment, which layoutIds in turn maps to local number 1.
      sKeys.put("layout/account_fragment_0", R.layout.account_fragment);
      sKeys.put("layout/auth_welcome_fragment_0", R.layout.auth_welcome_fragment);
      sKeys.put("layout/change_pin_fragment_0", R.layout.change_pin_fragment);
      sKeys.put("layout/chat_fragment_0", R.layout.chat_fragment);
      sKeys.put("layout/client_profile_fragment_0", R.layout.client_profile_fragment);
      sKeys.put("layout/client_search_list_item_0", R.layout.client_search_list_item);
      sKeys.put("layout/coach_verification_organization_fragment_0", R.layout.coach_verification_organization_fragment);
      sKeys.put("layout/coach_verification_status_fragment_0", R.layout.coach_verification_status_fragment);
      sKeys.put("layout/contact_list_item_0", R.layout.contact_list_item);
      sKeys.put("layout/contacts_fragment_0", R.layout.contacts_fragment);
      sKeys.put("layout/content_fragment_0", R.layout.content_fragment);
      sKeys.put("layout/edit_account_fragment_0", R.layout.edit_account_fragment);
      sKeys.put("layout/email_us_fragment_0", R.layout.email_us_fragment);
      sKeys.put("layout/epoxy_layout_dash_separator_0", R.layout.epoxy_layout_dash_separator);
      sKeys.put("layout/epoxy_layout_empty_list_item_0", R.layout.epoxy_layout_empty_list_item);
      sKeys.put("layout/epoxy_padding_normal_item_0", R.layout.epoxy_padding_normal_item);
      sKeys.put("layout/forget_password_fragment_0", R.layout.forget_password_fragment);
      sKeys.put("layout/forget_password_otp_fragment_0", R.layout.forget_password_otp_fragment);
      sKeys.put("layout/forget_password_pin_fragment_0", R.layout.forget_password_pin_fragment);
      sKeys.put("layout/forget_password_welcome_fragment_0", R.layout.forget_password_welcome_fragment);
      sKeys.put("layout/invite_friend_fragment_0", R.layout.invite_friend_fragment);
      sKeys.put("layout/language_setting_fragment_0", R.layout.language_setting_fragment);
      sKeys.put("layout/language_setting_item_0", R.layout.language_setting_item);
      sKeys.put("layout/loading_state_0", R.layout.loading_state);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/login_pin_fragment_0", R.layout.login_pin_fragment);
      sKeys.put("layout/login_welcome_fragment_0", R.layout.login_welcome_fragment);
      sKeys.put("layout/message_chat_disabled_fragment_0", R.layout.message_chat_disabled_fragment);
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
      sKeys.put("layout/nav_header_user_0", R.layout.nav_header_user);
      sKeys.put("layout/notification_list_fragment_0", R.layout.notification_list_fragment);
      sKeys.put("layout/notification_list_item_0", R.layout.notification_list_item);
      sKeys.put("layout/nrc_picker_dialog_fragment_0", R.layout.nrc_picker_dialog_fragment);
      sKeys.put("layout/onboarding_authentication_fragment_0", R.layout.onboarding_authentication_fragment);
      sKeys.put("layout/onboarding_contact_person_info_fragment_0", R.layout.onboarding_contact_person_info_fragment);
      sKeys.put("layout/onboarding_language_fragment_0", R.layout.onboarding_language_fragment);
      sKeys.put("layout/onboarding_organization_complete_fragment_0", R.layout.onboarding_organization_complete_fragment);
      sKeys.put("layout/onboarding_organization_fragment_0", R.layout.onboarding_organization_fragment);
      sKeys.put("layout/onboarding_welcome_fragment_0", R.layout.onboarding_welcome_fragment);
      sKeys.put("layout/paging_load_state_footer_view_item_0", R.layout.paging_load_state_footer_view_item);
      sKeys.put("layout/re21_divider_0", R.layout.re21_divider);
      sKeys.put("layout/re21_icon_grid_item_0", R.layout.re21_icon_grid_item);
      sKeys.put("layout/re21_imgae_input_thumbnail_view_0", R.layout.re21_imgae_input_thumbnail_view);
      sKeys.put("layout/re21_loading_state_empty_view_0", R.layout.re21_loading_state_empty_view);
      sKeys.put("layout/re21_loading_state_guest_view_0", R.layout.re21_loading_state_guest_view);
      sKeys.put("layout/search_filter_fragment_0", R.layout.search_filter_fragment);
      sKeys.put("layout/search_result_footer_item_0", R.layout.search_result_footer_item);
      sKeys.put("layout/search_result_fragment_0", R.layout.search_result_fragment);
      sKeys.put("layout/search_result_load_state_item_0", R.layout.search_result_load_state_item);
      sKeys.put("layout/security_question_fragment_0", R.layout.security_question_fragment);
      sKeys.put("layout/security_question_list_item_0", R.layout.security_question_list_item);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/signup_account_fragment_0", R.layout.signup_account_fragment);
      sKeys.put("layout/signup_account_photo_fragment_0", R.layout.signup_account_photo_fragment);
      sKeys.put("layout/signup_address_fragment_0", R.layout.signup_address_fragment);
      sKeys.put("layout/signup_form_fragment_0", R.layout.signup_form_fragment);
      sKeys.put("layout/signup_fragment_0", R.layout.signup_fragment);
      sKeys.put("layout/signup_otp_fragment_0", R.layout.signup_otp_fragment);
      sKeys.put("layout/signup_pin_fragment_0", R.layout.signup_pin_fragment);
      sKeys.put("layout/signup_tos_fragment_0", R.layout.signup_tos_fragment);
      sKeys.put("layout/signup_welcome_fragment_0", R.layout.signup_welcome_fragment);
      sKeys.put("layout/single_line_loading_state_0", R.layout.single_line_loading_state);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      sKeys.put("layout/support_fragment_0", R.layout.support_fragment);
      sKeys.put("layout/support_list_item_0", R.layout.support_list_item);
      sKeys.put("layout/syncing_state_0", R.layout.syncing_state);
      sKeys.put("layout/tutorial_content_fragment_0", R.layout.tutorial_content_fragment);
      sKeys.put("layout/tutorial_content_page_fragment_0", R.layout.tutorial_content_page_fragment);
      sKeys.put("layout/tutorial_list_fragment_0", R.layout.tutorial_list_fragment);
      sKeys.put("layout/tutorial_list_item_0", R.layout.tutorial_list_item);
      sKeys.put("layout/year_month_picker_dialog_fragment_0", R.layout.year_month_picker_dialog_fragment);
      sKeys.put("layout/year_month_picker_month_item_0", R.layout.year_month_picker_month_item);
      // Last of the 73 entries. Each layout added to layoutIds and to getDataBinder needs a
      // matching line here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/year_month_picker_view_0", R.layout.year_month_picker_view);
    }
  }
}
