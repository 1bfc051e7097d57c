/*
 * Sends each observed change to one of many UI or view-model targets. The int a, fixed at
 * construction, picks a switch branch, and that branch casts both the stored target b and the
 * incoming value to the types it expects. One class thus serves as the observer for chat views,
 * account and settings screens, and the password-reset and signup flows. If a, target and value do
 * not match, a ClassCastException is thrown only when a change arrives. The value 8, and anything
 * else outside 0 to 15, falls to the default branch, which treats b as an AccountFragment.
 */
package androidx.lifecycle;

import android.os.Bundle;
import android.view.View;

import kotlinx.coroutines.Job;
import com.google.gson.Gson;
import app.events.Event;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.gallery.overview.MediaAttachmentGridView;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.re21.coach.R;
import io.re21.coach.api.models.ApiError;
import io.re21.coach.api.models.ApiError$Companion$parseForgetPasswordError$$inlined$fromJson$1;
import io.re21.coach.api.payloads.authenticaiton.ChangePasswordPayload;
import io.re21.coach.api.payloads.authenticaiton.ForgetPasswordPayload;
import io.re21.coach.api.responses.authentication.ForgetPasswordResponse;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;
import io.re21.coach.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;
import io.re21.coach.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import io.re21.coach.ui.authentication.signup.account.address.SignupAddressFragment;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.coach.ui.client.profile.ClientProfileFragment;
import io.re21.coach.ui.setting.SettingFragment;
import io.re21.coach.ui.setting.language.LanguageSettingFragment;
import io.re21.coach.ui.setting.language.LanguageSettingViewModel;
import io.re21.coach.ui.user.account.AccountFragment;
import io.re21.coach.vo.People;
import io.re21.coach.vo.Re21Language;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.Status;
import kotlin.collections.CollectionsKt;
import languagesetting.LanguageAdapter;
import validation.ValidationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer that forwards each change to one of several targets, chosen by {@code a}.
 */
public final class l_2 implements Observer {

    /**
     * Target of every update. Its real type is fixed by a, so it is held as Object and cast inside
     * each branch.
     */
    public final Object b;
    /**
     * Branch selector. It never changes, so an instance always routes to the same branch.
     */
    public final int a;


    /**
     * The caller must pair the target with its matching code, for example a ChannelListHeaderView
     * with 2. Nothing checks the pairing here.
     */
    public l_2(Object target, int type) {
        
        this.a = type;
        this.b = target;

    }

    @Override
    public final void onChanged(Object value) {

        // Cases 0, 5, 7 and 15 pass the value on unchecked. Cases 1, 2, 3, 6, 11, 12 and 13 ignore
        // null. Cases 4, 9, 10 and the default call into the value, so a null there throws.
        switch(a) {

            case 0 : 
                ((dp.e_2) b).s(value);
                break;
            case 1: {
                h5.e_2 liveData = (h5.e_2) b;
                f5.a_2 result = (f5.a_2) value;
                // A null result is dropped, so the target keeps its last value instead of being
                // set to null.
                if (result != null) {
                    liveData.setValue(result);
                }
                break;
            }
            case 2: {
                ChannelListHeaderView headerView = (ChannelListHeaderView) b;
                User user = (User) value;
                if (user != null) {
                    headerView.setUser(user);
                }
                break;
            }
            case 3: {
                bg.b_2 viewModel = (bg.b_2) b;
                nb.g_2 query = (nb.g_2) value;
                if (query != null) {
                    // Each non-null query first sets l to the constant v_2. It then builds a fresh
                    // request from the query and the view model's fields d, e, f and g, with 0 and
                    // 2 passed as given.
                    viewModel.l.setValue(bg.b_2.v_2);
                    ob.e_2<Channel> sort = viewModel.d;
                    int pageSize = viewModel.e;
                    int messageLimit = viewModel.f;
                    int memberLimit = viewModel.g;
                    nb.v request = new nb.v(query, 0, pageSize, sort, messageLimit, memberLimit, 2);
                    io.getstream.chat.android.client.ChatClient client = viewModel.i;
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    // t is replaced with the result built from the client, the view-model scope
                    // and the new request, so later reads of t follow the latest query.
                    viewModel.t = zd.c_2.d(client, scope, new zd.h_2(client, scope, request));
                    // Any job stored from an earlier query gets f(null) before k is reassigned, so
                    // k holds only the newest launched job.
                    Job job = viewModel.k;
                    if (job != null) {
                        job.f(null);
                    }
                    viewModel.k = scopes.CoroutineScopes.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new bg.g_2(viewModel, null), 3, null);
                }
                break;
            }
            case 4: {
                ChannelListView channelListView = (ChannelListView) b;
                bg.b_2.c_2 state = (bg.b_2.c_2) value;
                // While state.a is true, the empty view is hidden and the loading view is shown.
                // Otherwise the loading view is hidden and the channel list is replaced.
                if (state.a) {
                    channelListView.emptyStateView.setVisibility(View.GONE);
                    channelListView.loadingView.setVisibility(View.VISIBLE);
                } else {
                    channelListView.loadingView.setVisibility(View.GONE);
                    Iterable channels = state.b;
                    // collectionSizeOrDefault sizes the list to the channel count when channels is
                    // a Collection, and to 10 otherwise. For example, three channels give a
                    // capacity of 3.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
                    for (Channel channel : (Iterable<Channel>) channels) {
                        list.add(new uf.a_2.a_3(channel));
                    }
                    channelListView.setChannels(list);
                }
                break;
            }
            case 5:
                ((MediaAttachmentGridView) b).setAttachments((List) value);
                break;
            case 6: {
                MessageInputView inputView = (MessageInputView) b;
                Message message = (Message) value;
                // A null message leaves the input mode as it was. Otherwise the input switches to
                // the mode that wraps this message.
                if (message != null) {
                    inputView.setInputMode(new MessageInputView.InputMode.a_2(message));
                }
                break;
            }
            case 7: {
                MessageListView messageListView = (MessageListView) b;
                Message message = (Message) value;
                rh.c_2 scrollHelper = messageListView.scrollHelper;
                // The runnable built from the helper and the message runs after a 100 ms delay
                // rather than at once.
                scrollHelper.a.postDelayed(new e1.b_2(scrollHelper, message, 1), 100L);
                break;
            }
            case 9: {
                ForgetPasswordOtpFragment fragment = (ForgetPasswordOtpFragment) b;
                Resource resource = (Resource) value;
                // On SUCCESS with a response, the token is stored, resend is disabled and the
                // resend timer is started. A null response changes nothing in the view model.
                if (resource.getStatus() == Status.SUCCESS) {
                    ForgetPasswordResponse response = (ForgetPasswordResponse) resource.getData();
                    if (response != null) {
                        ForgetPasswordOtpViewModel model = fragment.getViewModel();
                        model.token = response.getToken();
                        ForgetPasswordOtpViewModel model1 = fragment.getViewModel();
                        model1.resendEnabled.setValue(Boolean.FALSE);
                        model1.resendTimer.start();
                    }
                } else if (resource.getStatus() == Status.ERROR) {
                    ForgetPasswordOtpViewModel model = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    // Only an IoBodyError carries a body to parse. Other error kinds leave the
                    // view model untouched but still reach the binding below.
                    if (error instanceof ResourceError.IoBodyError) {
                        String body = ((ResourceError.IoBodyError) error).getBody();
                        // Gson reads the body as an ApiError using the type from the generated
                        // type token, and the error inside it is cast to ForgetPasswordError.
                        ForgetPasswordPayload.ForgetPasswordError formError = (ForgetPasswordPayload.ForgetPasswordError) ((ApiError) new Gson()
                                .fromJson(body, new ApiError$Companion$parseForgetPasswordError$$inlined$fromJson$1().type))
                                .getError();
                        // The field error and the detail are published independently, so one
                        // response may set either, both or neither.
                        if (formError != null) {
                            String fieldError = formError.getFieldError();
                            if (fieldError != null) {
                                model.fieldError.setValue(new Event<>(new ValidationResult.Invalid(fieldError)));
                            }
                            String detail = formError.getDetail();
                            if (detail != null) {
                                model.errorMessage.setValue(detail);
                            }
                        }
                    }
                }
                // Runs for every status, so the binding always shows the latest resource. The
                // value must be non-null, because getStatus was already called on it.
                fragment.getBinding().setLoadingMessage(fragment.y().getString(R.string.label_requesting_otp));
                fragment.getBinding().setResource(resource);
                break;
            }
            case 10: {
                ForgetPasswordPinFragment fragment = (ForgetPasswordPinFragment) b;
                Resource resource = (Resource) value;
                // On success, navigation uses a bundle with hideAppBar set to true. Errors are
                // parsed as in case 9, but through parseChangePasswordError.
                if (resource.getStatus() == Status.SUCCESS) {
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hideAppBar", true);
                    navController.n(R.id.action_forgetPasswordPinFragment_to_forgetPasswordWelcomeFragment, bundle, null);
                } else if (resource.getStatus() == Status.ERROR) {
                    ForgetPasswordPinViewModel model = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    if (error instanceof ResourceError.IoBodyError) {
                        ChangePasswordPayload.ChangePasswordError formError = (ChangePasswordPayload.ChangePasswordError) ApiError.Companion
                                .parseChangePasswordError(((ResourceError.IoBodyError) error).getBody()).getError();
                        if (formError != null) {
                            // The password, confirm-password and detail messages are each set only
                            // when present, so one response can flag both password fields at once.
                            String passwordError = formError.getPasswordError();
                            if (passwordError != null) {
                                model.passwordError.setValue(new Event<>(new ValidationResult.Invalid(passwordError)));
                            }
                            String confirmPasswordError = formError.getConfirmPasswordError();
                            if (confirmPasswordError != null) {
                                model.confirmPasswordError.setValue(new Event<>(new ValidationResult.Invalid(confirmPasswordError)));
                            }
                            String detail = formError.getDetail();
                            if (detail != null) {
                                model.errorMessage.setValue(detail);
                            }
                        }
                    }
                }
                // Set for every status, after any navigation or error handling.
                fragment.getBinding().setResource(resource);
                break;
            }
            case 11: {
                SignupAddressFragment fragment = (SignupAddressFragment) b;
                Resource resource = (Resource) value;
                // A null resource and null data are both skipped, so the dropdown keeps its
                // previous items until data arrives.
                if ((resource != null ? (List) resource.getData() : null) != null) {
                    fragment.getBinding().addressDropdown.setItems((List) resource.getData());
                }
                break;
            }
            case 12: {
                SignupOtpViewModel viewModel = (SignupOtpViewModel) b;
                String otp = (String) value;
                // Exactly four characters fire otpCompleted. "123" and "12345" do nothing, while
                // "1234" emits an event. Every later change that still has four characters emits
                // again.
                if (otp != null && otp.length() == 4) {
                    viewModel.otpCompleted.setValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            }
            case 13: {
                ClientProfileFragment fragment = (ClientProfileFragment) b;
                Resource resource = (Resource) value;
                if ((resource != null ? (People) resource.getData() : null) != null) {
                    fragment.getBinding().setPeople((People) resource.getData());
                }
                break;
            }
            case 14: {
                SettingFragment fragment = (SettingFragment) b;
                Boolean enabled = (Boolean) value;
                // areEqual is null-safe, so applyChange runs only when the stored flag differs
                // from the value. Stored true with value false applies, both true does nothing,
                // and null against false applies.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(fragment.preferences.getEnabled(), enabled)) {
                    fragment.preferences.applyChange();
                }
                break;
            }
            case 15: {
                LanguageSettingFragment fragment = (LanguageSettingFragment) b;
                List list = (List) value;
                fragment.getAdapter().d_4.b(list, null);
                LanguageAdapter adapter = fragment.getAdapter();
                LanguageSettingViewModel model = fragment.getViewModel();
                Re21Language language = null;
                // Linear scan for the enum constant whose language code equals the saved
                // preference. The first match wins.
                for (Re21Language candidate : Re21Language.values()) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getLanguageCode(), model.preferences.getLanguageCode())) {
                        language = candidate;
                        break;
                    }
                }
                // When no constant matches the saved code, MYANMAR is used.
                if (language == null) {
                    language = Re21Language.MYANMAR;
                }
                // The tracker gets a() and then g(longId, true). Each call is skipped while
                // selectionTracker is null, and the field is read separately for each check.
                long longId = language.longId();
                ib.a_2 tracker = adapter.selectionTracker;
                if (tracker != null) {
                    tracker.a();
                }
                ib.a_2 tracker1 = adapter.selectionTracker;
                if (tracker1 != null) {
                    tracker1.g(longId, true);
                }
                break;
            }
            // Reached for 8 and for any code without its own case. The value must be a non-null
            // Resource. The user is set only on success, so failures leave the binding unchanged.
            default: {
                AccountFragment fragment = (AccountFragment) b;
                Resource resource = (Resource) value;
                if (resource.isSuccess()) {
                    fragment.getBinding().setUser((io.re21.coach.vo.User) resource.getData());
                }
            }

        }

    }

}
