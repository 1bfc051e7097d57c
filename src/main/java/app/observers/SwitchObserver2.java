/*
 * Serves many screens with one Observer class: the constructor stores an owner and an id, and
 * onChanged casts the owner to the type that the id implies before handling the value. Branches
 * cover message and channel lists, thread mode, connection state, user, app version, password
 * reset, sign-up, organisation registration, security questions, splash and township lists. Most
 * network branches act on SUCCESS data and parse an IoBodyError body into field errors on ERROR.
 * They then hand the whole Resource to the binding. If the id and the owner don't match, the cast
 * throws ClassCastException.
 */
package app.observers;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import appbar.AppBarHelper;
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel;
import chat.ChatFragment;
import kotlin.Unit;
import dialogs.DialogBuilder;
import app.events.Event;
import app.events.SingleLiveEvent;
import androidx.navigation.fragment.NavHostFragment;
import header.HeaderViewModelBinding;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.re21.coach.R;
import io.re21.coach.api.models.ApiError;
import io.re21.coach.api.payloads.authenticaiton.CheckPhonePayload;
import io.re21.coach.api.payloads.authenticaiton.LogInPayload;
import io.re21.coach.api.payloads.authenticaiton.PreVerifyPhonePayload;
import io.re21.coach.api.payloads.authenticaiton.RegisterPayload;
import io.re21.coach.api.responses.authentication.CheckPhoneResponse;
import io.re21.coach.api.responses.authentication.ForgetPasswordResponse;
import io.re21.coach.api.responses.authentication.PreVerifyPhoneResponse;
import io.re21.coach.ui.MainActivity;
import io.re21.coach.ui.MainViewModel;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordFragment;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.coach.ui.authentication.signup.form.SignupFormFragment;
import io.re21.coach.ui.authentication.signup.form.SignupFormViewModel;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpFragment;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.coach.ui.authentication.signup.welcome.SignupWelcomeFragment;
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationFragment;
import io.re21.coach.ui.ralvaza.organisation.RalvaZaOrganizationViewModel;
import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import io.re21.coach.ui.splash.SplashViewModel;
import io.re21.coach.ui.user.account.edit.EditAccountFragment;
import io.re21.coach.util.HttpStatus;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.Status;
import io.re21.coach.vo.User;
import androidx.navigation.NavController;
import app.validation.ValidationResult;

import java.util.Collection;
import java.util.List;

// Shared observer; classId__ selects which owner and which handling applies.
public final class SwitchObserver2 implements Observer {
    /**
     * Chooses the branch in onChanged; an id without its own case, such as 11, reaches the default
     * branch and is treated as an edit-account screen.
     */
    public final int classId__;
    /**
     * The owner being acted on; its runtime type must be the one that the id's branch casts to.
     */
    public final Object this_apply__;

    public SwitchObserver2(Object obj, int i) {
        this.classId__ = i;
        this.this_apply__ = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId__) {
            case 0:
                MessageListViewModel messageListViewModel = (MessageListViewModel) this.this_apply__;
                // The emitted list is passed unchanged to the view model's listData.
                List list = (List) obj;
                messageListViewModel.listData.l(list);
                return;
            case 1:
                ChannelListViewModel channelListViewModel = (ChannelListViewModel) this.this_apply__;
                List list2 = (List) obj;
                // Reads the current state through d, so mute data can be applied to the channels
                // already held.
                ChannelListViewModel.State state = channelListViewModel.stateData.d();
                boolean z = true;
                Collection channels;
                // The flag stays true only when a state exists and holds at least one channel; a
                // null state, null channels or an empty list all clear it.
                if (state == null || (channels = state.channels) == null || channels.isEmpty()) {
                    z = false;
                }
                if (z) {
                    MutableLiveData<ChannelListViewModel.State> stateLiveData = channelListViewModel.stateData;
                    List<Channel> list3 = state.channels;
                    // Replaces the channel list with what applyMutes returns for the current
                    // channels and the emitted mute list; copy$default keeps the rest of the
                    // state.
                    stateLiveData.l(ChannelListViewModel.State.copy$default(state, false, channelListViewModel.applyMutes(list3, list2), 1));
                    return;
                }
                // With no channels to mute, a null state is stored back as null, and a non-null
                // state is replaced by copy$default with false and a null list.
                channelListViewModel.stateData.l(state != null ? ChannelListViewModel.State.copy$default(state, false, null, 3) : null);
                return;
            case 2:
                ChatFragment chatFragment = (ChatFragment) this.this_apply__;
                MessageListViewModel.Mode mode = (MessageListViewModel.Mode) obj;
                // A thread mode sends its parent message to both the header and input view models,
                // so both track the same thread; Normal sends null to both; any other mode leaves
                // them untouched.
                if (mode instanceof MessageListViewModel.Mode.Thread) {
                    chatFragment.getHeaderViewModel().activeThread.j(((MessageListViewModel.Mode.Thread) mode).parentMessage);
                    chatFragment.getInputViewModel().activeThread.j(((MessageListViewModel.Mode.Thread) mode).parentMessage);
                    return;
                } else if (mode instanceof MessageListViewModel.Mode.Normal) {
                    chatFragment.getHeaderViewModel().activeThread.j(null);
                    chatFragment.getInputViewModel().activeThread.j(null);
                    return;
                } else {
                    return;
                }
            case 3:
                MessageListHeaderView messageListHeaderView = (MessageListHeaderView) this.this_apply__;
                ConnectionState connectionState = (ConnectionState) obj;
                // A null state is ignored. The ordinal goes through a lookup table, and only table
                // values 1 to 3 lead to a header call; any other value does nothing.
                if (connectionState != null) {
                    int i2 = HeaderViewModelBinding.WhenMappings.$SwitchMap$io$getstream$chat$android$client$models$ConnectionState[connectionState.ordinal()];
                    if (i2 == 1) {
                        messageListHeaderView.c();
                        return;
                    } else if (i2 == 2) {
                        messageListHeaderView.d();
                        return;
                    } else if (i2 == 3) {
                        messageListHeaderView.b();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                MainActivity mainActivity = (MainActivity) this.this_apply__;
                Resource resource = (Resource) obj;
                // Assumes a non-null Resource; null data or a missing appBarHelper leaves the app
                // bar as it is.
                User user = (User) resource.getData();
                if (user != null) {
                    AppBarHelper appBarHelper = mainActivity.appBarHelper;
                    if (appBarHelper != null) {
                        appBarHelper.setUser(user);
                    }
                }
                return;
            case 5:
                MainViewModel mainViewModel = (MainViewModel) this.this_apply__;
                Resource resource2 = (Resource) obj;
                // Only a successful resource with data posts an Event, so loading, errors and
                // empty replies publish nothing to appVersionSource.
                if (resource2 != null && resource2.isSuccess() && resource2.getData() != null) {
                    mainViewModel.appVersionSource.l(new Event(resource2.getData()));
                }
                return;
            case 6:
                ForgetPasswordFragment forgetPasswordFragment = (ForgetPasswordFragment) this.this_apply__;
                Resource resource3 = (Resource) obj;
                // On success, the reply's otp and token and the full number from the country code
                // picker are bundled under the keys otp, token and phone for navigation to the OTP
                // screen. A success without data stays on this screen.
                if (resource3.getStatus() == Status.SUCCESS) {
                    ForgetPasswordResponse forgetPasswordResponse = (ForgetPasswordResponse) resource3.getData();
                    if (forgetPasswordResponse != null) {
                        String otp = forgetPasswordResponse.getOtp();
                        String token = forgetPasswordResponse.getToken();
                        String fullNumber = forgetPasswordFragment.getBinding().countryCodePicker.getFullNumber();
                        NavController navigationController = NavHostFragment.findNavController(forgetPasswordFragment);
                        Bundle bundle = new Bundle();
                        bundle.putString("otp", otp);
                        bundle.putString("token", token);
                        bundle.putString("phone", fullNumber);
                        navigationController.navigate(R.id.action_forgetPasswordFragment_to_forgetPasswordOtpFragment, bundle, null);
                    }
                } else if (resource3.getStatus() == Status.ERROR) {
                    // Only an error with an IoBodyError body is parsed, here with the log-in error
                    // parser. A phone message becomes an Invalid validation result and a general
                    // message goes to generalError; other error kinds add no message.
                    ForgetPasswordViewModel viewModel = forgetPasswordFragment.getViewModel();
                    ResourceError resourceError = resource3.getError();
                    if (resourceError instanceof ResourceError.IoBodyError) {
                        LogInPayload.LogInError error2 = (LogInPayload.LogInError) ApiError.Companion.parseLogInError(((ResourceError.IoBodyError) resourceError).getBody()).getError();
                        if (error2 != null) {
                            String phone4 = error2.getPhone();
                            if (phone4 != null) {
                                // Uses setValue, which LiveData allows only on the main thread.
                                viewModel.phoneError.setValue(new Event(new ValidationResult.Invalid(phone4)));
                            }
                            String general2 = error2.getGeneral();
                            if (general2 != null) {
                                viewModel.generalError.setValue(general2);
                            }
                        }
                    }
                }
                // Runs for every status, loading included, so the layout always gets the latest
                // Resource.
                forgetPasswordFragment.getBinding().setResource(resource3);
                return;
            case 7:
                ForgetPasswordOtpViewModel forgetPasswordOtpViewModel = (ForgetPasswordOtpViewModel) this.this_apply__;
                // Only the length is checked, so any four-character value fires, and each later
                // emission of a four-character value fires again; "123" or null fires nothing.
                String str = (String) obj;
                // a complete code has four digits
                if (str != null && str.length() == 4) {
                    forgetPasswordOtpViewModel.otpComplete.l(new Event(Unit.INSTANCE));
                }
                return;
            case 8:
                SignupFormFragment signupFormFragment = (SignupFormFragment) this.this_apply__;
                Resource resource4 = (Resource) obj;
                // A successful check that finds a non-coach account shows a dialog saying the
                // number is already taken, and goes no further. A coach account, or a reply
                // without data, goes on to request an OTP.
                if (resource4.getStatus() == Status.SUCCESS) {
                    CheckPhoneResponse checkPhoneResponse = (CheckPhoneResponse) resource4.getData();
                    if (checkPhoneResponse != null && !checkPhoneResponse.isCoach()) {
                        String string = signupFormFragment.y().getString(R.string.dialog_message_account_already_existed_with_this_number, signupFormFragment.getFullPhoneNumber());
                        DialogBuilder dialogBuilder = new DialogBuilder(signupFormFragment.f0(), 0);
                        dialogBuilder.params.message = string;
                        dialogBuilder.setPositiveButton(R.string.button_text_ok, null);
                        dialogBuilder.show();
                    } else {
                        signupFormFragment.sendOtp();
                    }
                } else if (resource4.getStatus() == Status.ERROR) {
                    // A 404 or 400 reply also goes on to sendOtp; only other error codes are
                    // parsed for phone and general messages.
                    if (resource4.getCode() == HttpStatus.NOT_FOUND || resource4.getCode() == HttpStatus.BAD_REQUEST) {
                        signupFormFragment.sendOtp();
                    } else {
                        SignupFormViewModel viewModel2 = signupFormFragment.getViewModel();
                        ResourceError resourceError2 = resource4.getError();
                        if (resourceError2 instanceof ResourceError.IoBodyError) {
                            CheckPhonePayload.CheckPhoneError error3 = (CheckPhonePayload.CheckPhoneError) ApiError.Companion.parseCheckPhoneError(((ResourceError.IoBodyError) resourceError2).getBody()).getError();
                            if (error3 != null) {
                                String phone2 = error3.getPhone();
                                if (phone2 != null) {
                                    viewModel2.phoneError.l(new Event(new ValidationResult.Invalid(phone2)));
                                }
                                String general3 = error3.getGeneral();
                                if (general3 != null) {
                                    viewModel2.generalError.l(general3);
                                }
                            }
                        }
                    }
                }
                // Set for every status, as in the other form branches.
                signupFormFragment.getBinding().setResource(resource4);
                return;
            case 9:
                SignupOtpFragment signupOtpFragment = (SignupOtpFragment) this.this_apply__;
                Resource resource5 = (Resource) obj;
                if (resource5.getStatus() == Status.SUCCESS) {
                    PreVerifyPhoneResponse preVerifyPhoneResponse = (PreVerifyPhoneResponse) resource5.getData();
                    if (preVerifyPhoneResponse != null) {
                        // The token from the reply is stored through setPhoneNumber.
                        signupOtpFragment.getViewModel().setPhoneNumber(preVerifyPhoneResponse.getToken());
                        SignupOtpViewModel viewModel3 = signupOtpFragment.getViewModel();
                        // timerFinished is set to false before the countdown starts, so observers
                        // see the timer as not finished once it restarts.
                        viewModel3.timerFinished.l(Boolean.FALSE);
                        viewModel3.countDownTimer.start();
                    }
                } else if (resource5.getStatus() == Status.ERROR) {
                    SignupOtpViewModel viewModel4 = signupOtpFragment.getViewModel();
                    ResourceError resourceError3 = resource5.getError();
                    if (resourceError3 instanceof ResourceError.IoBodyError) {
                        PreVerifyPhonePayload.PreVerifyPhoneError error4 = (PreVerifyPhonePayload.PreVerifyPhoneError) ApiError.Companion.parsePreVerifyPhoneError(((ResourceError.IoBodyError) resourceError3).getBody()).getError();
                        if (error4 != null) {
                            String general = error4.getGeneral();
                            if (general != null) {
                                viewModel4.generalError.l(general);
                            }
                        }
                    }
                }
                // The loading label is set on every emission, before the resource itself is handed
                // to the binding.
                signupOtpFragment.getBinding().setLoadingText(signupOtpFragment.y().getString(R.string.label_requesting_otp));
                signupOtpFragment.getBinding().setResource(resource5);
                return;
            case 10:
                SignupWelcomeFragment signupWelcomeFragment = (SignupWelcomeFragment) this.this_apply__;
                Resource resource6 = (Resource) obj;
                // Passes the data straight through, so a resource without data sets a null user;
                // the resource itself must not be null.
                signupWelcomeFragment.getBinding().setUser((User) resource6.getData());
                return;
            case 12:
                RalvaZaOrganizationFragment ralvaZaOrganizationFragment = (RalvaZaOrganizationFragment) this.this_apply__;
                Resource resource8 = (Resource) obj;
                // A null resource is ignored entirely, binding included.
                if (resource8 != null) {
                    // The first test is implied by the second, so this branch runs exactly when
                    // the status is ERROR.
                    if (resource8.getStatus() != Status.SUCCESS && resource8.getStatus() == Status.ERROR) {
                        RalvaZaOrganizationViewModel viewModel5 = ralvaZaOrganizationFragment.getViewModel();
                        ResourceError resourceError4 = resource8.getError();
                        if (resourceError4 instanceof ResourceError.IoBodyError) {
                            RegisterPayload.RegisterError error5 = (RegisterPayload.RegisterError) ApiError.Companion.parseRegisterError(((ResourceError.IoBodyError) resourceError4).getBody()).getError();
                            if (error5 != null) {
                                String general4 = error5.getGeneral();
                                if (general4 != null) {
                                    viewModel5.errorMessage.l(general4);
                                }
                            }
                        } else {
                            // An error without a parseable body falls back to its own message, or
                            // to an empty string when there is no error or no message, so this
                            // path always posts to errorMessage.
                            SingleLiveEvent<String> singleLiveEvent = viewModel5.errorMessage;
                            String message = null;
                            if (resourceError4 != null) {
                                message = resourceError4.getMessage();
                            }
                            if (message == null) {
                                message = "";
                            }
                            singleLiveEvent.l(message);
                        }
                    }
                    ralvaZaOrganizationFragment.getBinding().setResource(resource8);
                    return;
                }
                return;
            case 13:
                SecurityQuestionFragment securityQuestionFragment = (SecurityQuestionFragment) this.this_apply__;
                Resource resource9 = (Resource) obj;
                List list4 = (List) resource9.getData();
                // New questions replace the adapter's items and the list is notified; a resource
                // without data keeps the old items but still goes to the binding.
                if (list4 != null) {
                    ArrayAdapter question1Adapter = securityQuestionFragment.getQuestion1Adapter();
                    question1Adapter.clear();
                    question1Adapter.addAll(list4);
                    question1Adapter.notifyDataSetChanged();
                }
                securityQuestionFragment.getBinding().setQuestionsResource(resource9);
                return;
            case 14:
                SplashViewModel splashViewModel = (SplashViewModel) this.this_apply__;
                // The emitted value is ignored; any change triggers a fresh resolveResult, and its
                // outcome is posted to result.
                splashViewModel.result.l(splashViewModel.resolveResult());
                return;
            default:
                EditAccountFragment editAccountFragment = (EditAccountFragment) this.this_apply__;
                Resource resource7 = (Resource) obj;
                // Only a non-null resource with a non-null list updates the spinner;
                // restoreTownshipSelection runs after setItems, so it works on the new items.
                if ((resource7 != null ? (List) resource7.getData() : null) != null) {
                    editAccountFragment.getBinding().townshipSpinner.setItems((List) resource7.getData());
                    editAccountFragment.restoreTownshipSelection();
                    return;
                }
                return;
        }
    }
}
