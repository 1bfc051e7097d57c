/*
 * Routes LiveData updates for many screens through one Observer. The kind chosen at construction
 * picks a branch of onChanged, which casts the stored target and the incoming value to that
 * branch's types, then updates views, view-model LiveData or navigation. Kinds 0 to 3 update chat
 * channel list and message list views and state, 4 wraps data into a Resource, and 5 to 14 handle
 * the navigation drawer, password reset, login, signup dropdowns, splash, support and tutorial
 * lists and account editing. Any other kind handles AutoClearedValue. Target and kind must be
 * paired as each branch expects, or the cast fails.
 */
package app.ui.observers;

import an.d_2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import clicks.ViewClickListener;

import com.airbnb.epoxy.x;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import databinding.NavHeaderUserBinding;

import app.events.Event;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.ChannelMute;
import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.re21.coach.R;
import io.re21.coach.api.models.ApiError;
import io.re21.coach.api.models.ApiError$Companion$parseResetPasswordError$$inlined$fromJson$1;
import io.re21.coach.api.payloads.authenticaiton.CheckPhonePayload;
import io.re21.coach.api.payloads.authenticaiton.LogInPayload;
import io.re21.coach.api.payloads.authenticaiton.ResetPasswordPayload;
import io.re21.coach.api.responses.authentication.CheckPhoneResponse;
import io.re21.coach.ui.MainActivity;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.coach.ui.authentication.login.LoginFragment;
import io.re21.coach.ui.authentication.login.LoginViewModel;
import io.re21.coach.ui.authentication.login.pin.LoginPinFragment;
import io.re21.coach.ui.authentication.login.pin.LoginPinViewModel;
import io.re21.coach.ui.authentication.signup.account.SignupAccountFragment;
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment;
import io.re21.coach.ui.splash.SplashViewModel;
import io.re21.coach.ui.support.SupportFragment;
import io.re21.coach.ui.support.tutorial.list.TutorialListFragment;
import io.re21.coach.ui.user.account.edit.EditAccountFragment;
import io.re21.coach.util.AutoClearedValue;
import io.re21.coach.util.AutoClearedValue$1$onCreate$1$1;
import io.re21.coach.vo.AuthState;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.Status;
import io.re21.coach.vo.User;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import listeners.ClickAction;
import listeners.ClickCallback;
import listeners.ClickHandler;

import repository.NetworkBoundResource;

import support.SupportItemAdapter;

import tutorial.TutorialListAdapter;

import validation.ValidationResult;

public final class ViewUpdateObserver implements Observer {
   /**
    * Selects the onChanged branch; values 0 to 14 have their own case and every other value falls
    * to the AutoClearedValue default.
    */
   public final int kind;
   /**
    * The object each branch updates; it is cast without a check, so a target that does not match
    * the kind's expected type throws ClassCastException on the first update.
    */
   public final Object target;

   public ViewUpdateObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            ChannelListHeaderView headerView = (ChannelListHeaderView) this.target;
            ConnectionState state = (ConnectionState) value;

            // Each branch's Intrinsics check throws NullPointerException if the captured target is
            // null.
            Intrinsics.checkNotNullParameter(headerView, "$this_with");
            // A null state is ignored, leaving the header as it was; non-null states are mapped
            // through ConnectionStateSwitchMap, and states that map to 0 also change nothing.
            if (state != null) {
               switch (ConnectionStateSwitchMap.$SwitchMap$io$getstream$chat$android$client$models$ConnectionState[state.ordinal()]) {
                  case 1: {
                     View offlineTitleContainer = headerView.I.d;
                     Intrinsics.checkNotNullExpressionValue(offlineTitleContainer, "binding.offlineTitleContainer");
                     // Connected: hide the offline container (8 is View.GONE) and show the online
                     // text (0 is View.VISIBLE).
                     offlineTitleContainer.setVisibility(8);
                     View onlineTextView = headerView.I.e;
                     Intrinsics.checkNotNullExpressionValue(onlineTextView, "binding.onlineTextView");
                     onlineTextView.setVisibility(0);
                     break;
                  }
                  case 2: {
                     View offlineTitleContainer = headerView.I.d;
                     Intrinsics.checkNotNullExpressionValue(offlineTitleContainer, "binding.offlineTitleContainer");
                     // Connecting: show the offline container with its progress bar, hide the
                     // online text and set the disconnected label.
                     offlineTitleContainer.setVisibility(0);
                     View offlineProgressBar = headerView.I.b;
                     Intrinsics.checkNotNullExpressionValue(offlineProgressBar, "binding.offlineProgressBar");
                     offlineProgressBar.setVisibility(0);
                     View onlineTextView = headerView.I.e;
                     Intrinsics.checkNotNullExpressionValue(onlineTextView, "binding.onlineTextView");
                     onlineTextView.setVisibility(8);
                     headerView.I.c.setText(headerView.getResources().getString(R.string.stream_ui_channel_list_header_disconnected));
                     break;
                  }
                  case 3: {
                     View offlineTitleContainer = headerView.I.d;
                     Intrinsics.checkNotNullExpressionValue(offlineTitleContainer, "binding.offlineTitleContainer");
                     offlineTitleContainer.setVisibility(0);
                     View offlineProgressBar = headerView.I.b;
                     Intrinsics.checkNotNullExpressionValue(offlineProgressBar, "binding.offlineProgressBar");
                     // Offline differs from connecting only by hiding the progress bar and using
                     // the offline label.
                     offlineProgressBar.setVisibility(8);
                     View onlineTextView = headerView.I.e;
                     Intrinsics.checkNotNullExpressionValue(onlineTextView, "binding.onlineTextView");
                     onlineTextView.setVisibility(8);
                     headerView.I.c.setText(headerView.getResources().getString(R.string.stream_ui_channel_list_header_offline));
                     break;
                  }
               }
            }

            return;
         }
         case 1: {
            bg.b_2 channelListViewModel = (bg.b_2) this.target;
            te.a_2 channelsState = (te.a_2) value;

            MutableLiveData stateLiveData = channelListViewModel.l;
            Intrinsics.checkNotNullExpressionValue(channelsState, "channelsState");
            // Reads the current mute list once per update, so the channel list built below
            // reflects mutes at that moment; it is null if that LiveData holds no value yet.
            List<ChannelMute> channelMutes = (List) channelListViewModel.j.i().getValue();
            bg.b_2.c_2 newState;
            // The boolean in the new state is true only for the b_2 and a_3 states; only d_2
            // carries channels, passed with the mutes through g, and any unlisted subtype reaches
            // the throw.
            if (channelsState instanceof te.a_2.b_2 || channelsState instanceof te.a_2.a_3) {
               newState = new bg.b_2.c_2(true, EmptyList.INSTANCE);
            } else if (channelsState instanceof te.a_2.c_2) {
               newState = new bg.b_2.c_2(false, EmptyList.INSTANCE);
            } else {
               if (!(channelsState instanceof te.a_2.d_2)) {
                  throw new x();
               }

               newState = new bg.b_2.c_2(false, channelListViewModel.g(((te.a_2.d_2) channelsState).a, channelMutes));
            }

            stateLiveData.l(newState);
            return;
         }
         case 2: {
            ChannelListView channelListView = (ChannelListView) this.target;
            bg.b_2.b_3 paginationState = (bg.b_2.b_3) value;

            Intrinsics.checkNotNullParameter(channelListView, "$view");
            // Paging stays enabled only while both flags a and b are false; for example a=false,
            // b=true disables it and passes false to s0, while a=true disables it and passes true.
            channelListView.setPaginationEnabled(!paginationState.b && !paginationState.a);
            if (paginationState.a) {
               ag.a_2 simpleChannelListView = channelListView.u;
               // The view's u field must be set before pagination updates arrive; otherwise the
               // Kotlin uninitialized-property exception is thrown.
               if (simpleChannelListView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("simpleChannelListView");
                  throw null;
               }
               simpleChannelListView.s0(true);
            } else {
               ag.a_2 simpleChannelListView = channelListView.u;
               if (simpleChannelListView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("simpleChannelListView");
                  throw null;
               }
               simpleChannelListView.s0(false);
            }

            return;
         }
         case 3: {
            MessageListHeaderView headerView = (MessageListHeaderView) this.target;
            Channel channel = (Channel) value;

            Intrinsics.checkNotNullParameter(headerView, "$view");
            pf.a_2 chatUi = pf.a_2.a_5;
            Objects.requireNonNull(chatUi);
            d_2 formatterDelegate = pf.a_2.k_3;
            // The channel name formatter is read through a delegated property, index 5 of
            // pf.a_2.b_4, on the pf.a_2.a_5 instance, so each update uses whatever formatter is
            // set at that moment.
            KProperty<Object> formatterProperty = pf.a_2.b_4[5];
            dg.a_2 channelNameFormatter = (dg.a_2) ((si.b_2) formatterDelegate).a(chatUi, formatterProperty);
            Intrinsics.checkNotNullExpressionValue(channel, "channel");
            // The title is formatted from the channel and a value from the ChatClient instance;
            // the avatar is then set from the same channel.
            headerView.setTitle(channelNameFormatter.a(channel, io.getstream.chat.android.client.ChatClient.instance().f()));
            headerView.setAvatar(channel);
            return;
         }
         case 4: {
            NetworkBoundResource boundResource = (NetworkBoundResource) this.target;

            Intrinsics.checkNotNullParameter(boundResource, "this$0");
            // Posts the observed value wrapped as a Resource; mask 2 in the $default call makes
            // the second argument take its default, so the null passed there is not used.
            boundResource.setValue(Resource.Companion.fromData$default(Resource.Companion, value, null, 2));
            return;
         }
         case 5: {
            MainActivity activity = (MainActivity) this.target;
            AuthState authState = (AuthState) value;

            MainActivity.Companion companion = MainActivity.Companion;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Remove whichever navigation header is currently shown before inflating the new one
            ViewDataBinding userHeaderBinding = activity.appBarHelper;
            if (userHeaderBinding != null) {
               View userHeaderRoot = userHeaderBinding.e;
               if (userHeaderRoot != null) {
                  ((NavigationView) activity.getBinding().navView).e(userHeaderRoot);
               }
            }

            View guestHeader = activity.guestHeaderView;
            if (guestHeader != null) {
               ((NavigationView) activity.getBinding().navView).e(guestHeader);
            }

            // Only LOGGED_IN gets the user header; every other AuthState gets the guest header.
            if (authState == AuthState.LOGGED_IN) {
               View userHeaderView = ((NavigationView) activity.getBinding().navView).c(R.layout.nav_header_user);
               NavHeaderUserBinding navHeaderUserBinding = (NavHeaderUserBinding) f_2.a(ViewDataBinding.d(f_2.b), userHeaderView, R.layout.nav_header_user);
               navHeaderUserBinding.headerPrimaryView.setOnClickListener(new ClickHandler(activity, 13));
               navHeaderUserBinding.headerSecondaryView.setOnClickListener(new ClickAction(activity, 11));
               // Stored in appBarHelper so the next auth-state update reaches this header through
               // the block at the top of this case.
               activity.appBarHelper = navHeaderUserBinding;
               // observeViewModel runs after the binding is stored, on every LOGGED_IN update.
               activity.observeViewModel();
            } else {
               View guestHeaderView = ((NavigationView) activity.getBinding().navView).c(R.layout.nav_header_guess);
               // guestHeaderView is overwritten with the new header, possibly null, and each of
               // the two button lookups below skips a missing view or button.
               activity.guestHeaderView = guestHeaderView;
               if (guestHeaderView != null) {
                  Button loginButton = (Button) guestHeaderView.findViewById(R.id.login_button);
                  if (loginButton != null) {
                     loginButton.setOnClickListener(new ViewClickListener(activity, 16));
                  }
               }

               View currentGuestHeader = activity.guestHeaderView;
               if (currentGuestHeader != null) {
                  Button signupButton = (Button) currentGuestHeader.findViewById(R.id.signup_button);
                  if (signupButton != null) {
                     signupButton.setOnClickListener(new ClickCallback(activity, 12));
                  }
               }
            }

            NavigationView navView = (NavigationView) activity.getBinding().navView;
            Intrinsics.checkNotNullExpressionValue(navView, "binding.navView");
            Intrinsics.checkNotNullExpressionValue(authState, "_authState");
            // The menu is cleared before the main_nav_view call on every update, and the log-out
            // item's visibility then follows authState, visible only for LOGGED_IN.
            navView.getMenu().clear();
            navView.d(R.menu.main_nav_view);
            navView.getMenu().findItem(R.id.nav_log_out).setVisible(authState == AuthState.LOGGED_IN);
            return;
         }
         case 6: {
            ForgetPasswordOtpFragment fragment = (ForgetPasswordOtpFragment) this.target;
            Resource result = (Resource) value;

            KProperty<Object>[] delegatedProperties = ForgetPasswordOtpFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Success with data moves to the PIN screen carrying the user's new password, or an
            // empty string when it is null; success with null data and non-error statuses only
            // refresh the binding below.
            if (result.getStatus() == Status.SUCCESS && result.getData() != null) {
               String newPassword = ((User) result.getData()).getNewPassword();
               String generatedPassword = newPassword != null ? newPassword : "";
               androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
               Bundle extras = new Bundle();
               extras.putString("generatedPassword", generatedPassword);
               navController.n(R.id.action_forgetPasswordOtpFragment_to_forgetPasswordPinFragment, extras, null);
            } else if (result.getStatus() == Status.ERROR) {
               ForgetPasswordOtpViewModel viewModel = fragment.getViewModel();
               ResourceError error = result.getError();
               Objects.requireNonNull(viewModel);
               // Only IoBodyError bodies are parsed; other error types leave the screen's messages
               // unchanged.
               if (error instanceof ResourceError.IoBodyError) {
                  ApiError.Companion apiErrorCompanion = ApiError.Companion;
                  String body = ((ResourceError.IoBodyError) error).getBody();
                  Objects.requireNonNull(apiErrorCompanion);
                  Intrinsics.checkNotNullParameter(body, "error");
                  // The body is parsed with Gson into an ApiError using the reset-password error
                  // type token; when getError returns null, nothing is posted.
                  ResetPasswordPayload.ResetPasswordError resetPasswordError = (ResetPasswordPayload.ResetPasswordError) ((ApiError) new Gson()
                        .fromJson(body, new ApiError$Companion$parseResetPasswordError$$inlined$fromJson$1().type))
                        .getError();
                  if (resetPasswordError != null) {
                     String otpError = resetPasswordError.getOtp();
                     if (otpError != null) {
                        // An OTP field error and a general error can both be present, and each is
                        // posted independently.
                        viewModel.otpErrorEvent.l(new Event<>(new ValidationResult.Error(otpError)));
                     }

                     String generalError = resetPasswordError.getGeneral();
                     if (generalError != null) {
                        viewModel.errorMessage.l(generalError);
                     }
                  }
               }
            }

            // Runs for every status, so loading and error states also reach the binding, together
            // with the verifying-OTP label.
            fragment.getBinding().setLoadingText(fragment.y().getString(R.string.label_verifying_otp));
            fragment.getBinding().setResource(result);
            return;
         }
         case 7: {
            LoginFragment fragment = (LoginFragment) this.target;
            Resource result = (Resource) value;

            KProperty<Object>[] delegatedProperties = LoginFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (result.getStatus() == Status.SUCCESS) {
               CheckPhoneResponse response = (CheckPhoneResponse) result.getData();
               // A successful check stops the flow only when a response exists and isCoach is
               // false, showing a dialog with the full phone number; a null response or a coach
               // proceeds to the PIN screen with the phone.
               if (response != null && !response.isCoach()) {
                  String message = fragment.y()
                        .getString(R.string.dialog_message_account_already_existed_with_this_number,
                        fragment.getFullPhoneNumber());
                  Intrinsics.checkNotNullExpressionValue(message, "resources.getString(\n   \u2026 getPhoneNumber()\n      )");
                  com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.f0(), 0);
                  dialogBuilder.a.f = message;
                  dialogBuilder.h(R.string.button_text_ok, null);
                  dialogBuilder.e();
               } else {
                  androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                  String phone = fragment.getFullPhoneNumber();
                  Bundle extras = new Bundle();
                  extras.putString("phone", phone);
                  navController.n(R.id.action_loginFragment_to_loginPinFragment, extras, null);
               }
            } else if (result.getStatus() == Status.ERROR) {
               LoginViewModel viewModel = fragment.getViewModel();
               ResourceError error = result.getError();
               Objects.requireNonNull(viewModel);
               if (error instanceof ResourceError.IoBodyError) {
                  CheckPhonePayload.CheckPhoneError checkPhoneError = (CheckPhonePayload.CheckPhoneError) ApiError.Companion.parseCheckPhoneError(((ResourceError.IoBodyError) error)
                        .getBody()).getError();
                  if (checkPhoneError != null) {
                     String generalError = checkPhoneError.getGeneral();
                     if (generalError != null) {
                        // General errors go out as a one-shot Event, while phone errors go to
                        // errorMessage; one response may set both.
                        viewModel.generalErrorEvent.l(new Event<>(new ValidationResult.Error(generalError)));
                     }

                     String phoneError = checkPhoneError.getPhone();
                     if (phoneError != null) {
                        viewModel.errorMessage.l(phoneError);
                     }
                  }
               } else {
                  // Non-body errors post their message, and a null error or a null message posts
                  // an empty string.
                  String message = error != null ? error.getMessage() : null;
                  viewModel.errorMessage.l(message != null ? message : "");
               }
            }

            // Every status, including loading, reaches the binding after the branches above.
            fragment.getBinding().setResource(result);
            return;
         }
         case 8: {
            LoginPinFragment fragment = (LoginPinFragment) this.target;
            Resource result = (Resource) value;

            KProperty<Object>[] delegatedProperties = LoginPinFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (result.getStatus() == Status.SUCCESS) {
               // The analytics event is logged only when user data is present, but every success
               // navigates to the welcome screen with hideAppBar set.
               if ((User) result.getData() != null) {
                  fragment.getFirebaseAnalytics().a("login_coach", (Bundle) new l2.c_2(2, null).r);
               }

               androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
               Bundle extras = new Bundle();
               extras.putBoolean("hideAppBar", true);
               navController.n(R.id.action_loginPinFragment_to_loginWelcomeFragment, extras, null);
            } else if (result.getStatus() == Status.ERROR) {
               LoginPinViewModel viewModel = fragment.getViewModel();
               ResourceError error = result.getError();
               Objects.requireNonNull(viewModel);
               if (error instanceof ResourceError.IoBodyError) {
                  LogInPayload.LogInError logInError = (LogInPayload.LogInError) ApiError.Companion.parseLogInError(((ResourceError.IoBodyError) error)
                        .getBody()).getError();
                  if (logInError != null) {
                     String generalError = logInError.getGeneral();
                     if (generalError != null) {
                        viewModel.generalErrorEvent.l(new Event<>(new ValidationResult.Error(generalError)));
                     }

                     String passwordError = logInError.getPassword();
                     if (passwordError != null) {
                        // Password errors go to errorMessage while general errors go out as a
                        // one-shot Event; one response may set both.
                        viewModel.errorMessage.l(passwordError);
                     }
                  }
               } else if (error instanceof ResourceError.IoMessageError
                     || error instanceof ResourceError.NoInternetConnectionError) {
                  // Reached only for IoMessageError or NoInternetConnectionError; other non-body
                  // error types post nothing.
                  viewModel.errorMessage.l(error.getMessage());
               }
            }

            fragment.getBinding().setResource(result);
            return;
         }
         case 9: {
            SignupAccountFragment fragment = (SignupAccountFragment) this.target;
            Resource resource = (Resource) value;

            KProperty<Object>[] delegatedProperties = SignupAccountFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A null resource or null data leaves the dropdown items unchanged, so an update
            // without data does not clear them.
            if (resource != null) {
               List list = (List) resource.getData();
               if (list != null) {
                  fragment.getBinding().dropdown.setItems(list);
               }
            }

            return;
         }
         case 10: {
            SignupAddressFragment fragment = (SignupAddressFragment) this.target;
            Resource resource = (Resource) value;

            KProperty<Object>[] delegatedProperties = SignupAddressFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Same rule as the account form; getData is read twice, once for the check and once
            // for setItems.
            if ((resource != null ? (List) resource.getData() : null) != null) {
               fragment.getBinding().dropdown.setItems((List) resource.getData());
            }

            return;
         }
         case 11: {
            SplashViewModel viewModel = (SplashViewModel) this.target;
            Resource resource = (Resource) value;

            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // The incoming resource is not read; each update recomputes resolveResult and posts it
            // to result.
            viewModel.result.l(viewModel.resolveResult());
            return;
         }
         case 12: {
            SupportFragment fragment = (SupportFragment) this.target;
            // The adapter is fetched through delegated property index 1 on every update, and the
            // whole new list is handed to its differ.
            List list = (List) value;

            KProperty<Object>[] delegatedProperties = SupportFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((SupportItemAdapter) fragment.adapter.getValue(fragment, SupportFragment.$$delegatedProperties[1])).differ.b(list, null);
            return;
         }
         case 13: {
            TutorialListFragment fragment = (TutorialListFragment) this.target;
            // Same as the support list, using the tutorial adapter.
            List list = (List) value;

            KProperty<Object>[] delegatedProperties = TutorialListFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((TutorialListAdapter) fragment.adapter.getValue(fragment, TutorialListFragment.$$delegatedProperties[1])).differ.b(list, null);
            return;
         }
         case 14: {
            EditAccountFragment fragment = (EditAccountFragment) this.target;
            Resource resource = (Resource) value;

            KProperty<Object>[] delegatedProperties = EditAccountFragment.$$delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if ((resource != null ? (List) resource.getData() : null) != null) {
               fragment.getBinding().dropdown.setItems((List) resource.getData());
               // Selection is restored only after the new items are set, so it is matched against
               // the fresh list; with no data neither step runs.
               fragment.restoreStateSelection();
            }

            return;
         }
         // Every kind not listed above, including negative values, lands here and casts target to
         // AutoClearedValue.
         default: {
            AutoClearedValue autoClearedValue = (AutoClearedValue) this.target;
            LifecycleOwner owner = (LifecycleOwner) value;

            Intrinsics.checkNotNullParameter(autoClearedValue, "this$0");
            // A null owner, or an owner whose lifecycle is null, is skipped; otherwise a new
            // AutoClearedValue$1$onCreate$1$1 built on this value is passed to the lifecycle.
            if (owner != null) {
               Lifecycle lifecycle = owner.getLifecycle();
               if (lifecycle != null) {
                  lifecycle.a(new AutoClearedValue$1$onCreate$1$1(autoClearedValue));
               }
            }

            return;
         }
      }
   }
}
