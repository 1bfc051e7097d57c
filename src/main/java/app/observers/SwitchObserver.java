/*
 * Routes LiveData updates to one of fifteen UI or state targets, picked by the index fixed at
 * construction; each branch casts the stored target and the incoming value to the types it
 * expects. The branches forward state values, refresh the channel actions dialog, message list and
 * search views, react to navigate-up states, and drive the signup, login, notification and
 * security question screens from Resource results. A target of the wrong type fails its cast on
 * the first update. Indices 0 to 13 have explicit branches, and every other index, including
 * negatives, uses the security question branch.
 */
package app.observers;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import app.channelactions.ChannelActionsDialog;
import app.channelactions.ChannelActionsModel;
import app.channelactions.MemberNameFormatter;
import kotlin.collections.CollectionsKt;
import app.events.Event;
import app.events.SingleLiveEvent;
import app.messagelist.MessageListScreen;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.notifications.NotificationListAdapter;
import app.phone.PhoneValidator;
import app.search.SearchResultsModel;
import app.store.FlagUpdate;
import app.store.StateStore;
import app.text.LabelStyle;
import app.userstatus.UserStatusFormatter;
import app.validation.ValidationResult;
import app.values.StateValue;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.getstream.chat.android.ui.search.list.SearchResultListView;
import io.re21.coach.R;
import io.re21.coach.api.models.ApiError;
import io.re21.coach.api.models.ApiError$Companion$parseVerifyPhoneError$$inlined$fromJson$1;
import io.re21.coach.api.payloads.authenticaiton.PreVerifyPhonePayload;
import io.re21.coach.api.payloads.authenticaiton.VerifyPhonePayload;
import io.re21.coach.api.responses.authentication.PreVerifyPhoneResponse;
import io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment;
import io.re21.coach.ui.authentication.login.LoginFragment;
import io.re21.coach.ui.authentication.signup.form.SignupFormFragment;
import io.re21.coach.ui.authentication.signup.form.SignupFormViewModel;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpFragment;
import io.re21.coach.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.coach.ui.message.chat.ChatFragment;
import io.re21.coach.ui.notifications.NotificationListFragment;
import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.SecurityQuestion;
import io.re21.coach.vo.Status;

import java.util.ArrayList;
import java.util.List;

// Shared observer; the index selects which target and update kind this instance handles.
public final class SwitchObserver implements Observer<Object> {
    /**
     * Branch selector read on every onChanged call; it is final, so one instance always drives the
     * same branch.
     */
    public final int index;
    /**
     * Receiver of the update, stored untyped and cast inside the chosen branch, so its runtime
     * type must match what that branch casts to.
     */
    public final Object target;

    public SwitchObserver(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    /**
     * Runs the branch picked by index for each emitted value; every branch ends in a return, so
     * exactly one branch runs per update.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                // The target is cast to ForwardingLiveData but handled through its MutableLiveData
                // type, and the cast fails if another target type was paired with index 0.
                androidx.lifecycle.MutableLiveData forwardingLiveData = (ForwardingLiveData) this.target;
                StateValue value = (StateValue) obj;
                // Null emissions are dropped here, so the target only ever receives non-null
                // StateValue objects.
                if (value != null) {
                    forwardingLiveData.l(value);
                    return;
                }
                return;
            case 1:
                MessageListViewModel messageListViewModel = (MessageListViewModel) this.target;
                Boolean hasMorePages = (Boolean) obj;
                // Unlike index 0, no null check is made, so a null Boolean is passed on as is.
                messageListViewModel.hasMorePages.l(hasMorePages);
                return;
            case 2:
                ChannelActionsDialog dialog = (ChannelActionsDialog) this.target;
                ChannelActionsModel.ActionsState actionsState = (ChannelActionsModel.ActionsState) obj;
                // The adapter receives the full member list before either text view is filled.
                dialog.membersAdapter.B(actionsState.members);
                List<Member> members = actionsState.members;
                LabelStyle namesStyle = dialog.style.memberNamesStyle;
                TextView namesTextView = (TextView) dialog.binding.channelMembersTextView;
                namesStyle.apply(namesTextView);
                TextView membersTextView = (TextView) dialog.binding.channelMembersTextView;
                String membersText = "";
                // Groups show every member through MemberNameFormatter. A one-to-one channel shows
                // only the first member's user name, and falls back to an empty string when there
                // is no member, no user or no name.
                if (dialog.isGroup()) {
                    membersText = kotlin.collections.s_2.T(members, null, null, null, 0, null, MemberNameFormatter.INSTANCE, 31);
                } else {
                    Member member = kotlin.collections.CollectionsKt.getOrNull(members, 0);
                    if (member != null) {
                        User user = member.getUser();
                        if (user != null) {
                            membersText = user.getName();
                            if (membersText == null) {
                                membersText = "";
                            }
                        }
                    }
                }
                membersTextView.setText(membersText);
                List<Member> infoMembers = actionsState.members;
                LabelStyle infoStyle = dialog.style.memberInfoStyle;
                TextView infoTextView = (TextView) dialog.binding.membersInfoTextView;
                infoStyle.apply(infoTextView);
                TextView membersInfoTextView = (TextView) dialog.binding.membersInfoTextView;
                String membersInfo = "";
                // Group info text combines the total and online counts. With 5 members of whom 2
                // are online, formatArgs becomes [5, 2], and the plural form is chosen by 5.
                if (dialog.isGroup()) {
                    Resources resources = dialog.f0().getResources();
                    int memberCount = infoMembers.size();
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = Integer.valueOf(infoMembers.size());
                    int onlineCount = 0;
                    for (Member memberItem : infoMembers) {
                        // The increment sits inside the condition, so only online users are
                        // counted. If the counter wraps past Integer.MAX_VALUE to a negative
                        // value, throwCountOverflow throws instead of reporting a wrong count.
                        if (memberItem.getUser().getOnline() && (onlineCount = onlineCount + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    formatArgs[1] = Integer.valueOf(onlineCount);
                    membersInfo = resources.getQuantityString(R.plurals.stream_ui_channel_list_member_info, memberCount, formatArgs);
                } else {
                    Member firstMember = kotlin.collections.CollectionsKt.getOrNull(infoMembers, 0);
                    if (firstMember != null) {
                        User firstUser = firstMember.getUser();
                        if (firstUser != null) {
                            membersInfo = UserStatusFormatter.getStatusText(firstUser, dialog.f0());
                        }
                    }
                }
                membersInfoTextView.setText(membersInfo);
                boolean canDelete = actionsState.canDelete;
                View deleteButton = (TextView) dialog.binding.deleteButton;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The delete button shows only
                // when the state allows deleting and the style enables it, and the leave button
                // below follows the same rule.
                deleteButton.setVisibility(canDelete && dialog.style.deleteConversationEnabled ? 0 : 8);
                boolean canLeave = actionsState.canLeave;
                View leaveGroupButton = (TextView) dialog.binding.leaveGroupButton;
                leaveGroupButton.setVisibility(canLeave && dialog.style.leaveGroupEnabled ? 0 : 8);
                return;
            case 3:
                StateStore store = (StateStore) this.target;
                Boolean flag = (Boolean) obj;
                // The Boolean is wrapped in a FlagUpdate and passed to the static
                // StateStore.dispatch with the store as its first argument.
                StateStore.dispatch(store, new FlagUpdate(flag));
                return;
            case 4:
                MessageListScreen screen = (MessageListScreen) this.target;
                MessageListViewModel.ViewState screenState = (MessageListViewModel.ViewState) obj;
                // Loading and loaded states are skipped, and only NavigateUpState triggers
                // navigation.
                if (!(screenState instanceof MessageListViewModel.ViewState.LoadingState)
                        && !(screenState instanceof MessageListViewModel.ViewState.LoadedState)
                        && screenState instanceof MessageListViewModel.ViewState.NavigateUpState) {
                    MessageListScreen.NavigateUpHandler navigateUpHandler = screen.navigateUpHandler;
                    // Without a custom handler, the screen falls back to finishing the Activity
                    // returned by screen.j(), and skips the call when that is null.
                    if (navigateUpHandler == null) {
                        Activity activity = screen.j();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        navigateUpHandler.onNavigateUp();
                    }
                }
                return;
            case 5:
                MessageListHeaderView messageListHeaderView = (MessageListHeaderView) this.target;
                List<User> typingUsers = (List) obj;
                // Only the typing-user list comes from the update; every other argument is passed
                // as a fixed value.
                MessageListHeaderView.a(messageListHeaderView, false, false, null, null, false, null, null, typingUsers, null, 383);
                return;
            case 6:
                MessageListView messageListView = (MessageListView) this.target;
                Channel channel = (Channel) obj;
                // The emitted Channel is handed to the list view unchanged.
                messageListView.v(channel);
                return;
            case 7:
                SearchResultListView searchResultListView = (SearchResultListView) this.target;
                SearchResultsModel.ResultsState resultsState = (SearchResultsModel.ResultsState) obj;
                // While loading, the view shows child 2 and the adapter is given an empty list.
                // The branch then returns before the pagination setting is touched.
                if (resultsState.isLoading) {
                    searchResultListView.setDisplayedChild(2);
                    searchResultListView.s.d_4.b(kotlin.collections.EmptyList.INSTANCE, null);
                    searchResultListView.t.c = false;
                    return;
                }
                String query = resultsState.query;
                List<Message> messages = resultsState.messages;
                int displayedChild;
                // An empty result shows child 1, whose text is the search_results_empty string
                // formatted with the query. Otherwise child 0 shows a count header; with 3
                // messages the header uses the plural string for 3.
                if (messages.isEmpty()) {
                    displayedChild = 1;
                } else {
                    displayedChild = 0;
                }
                searchResultListView.setDisplayedChild(displayedChild);
                if (displayedChild == 0) {
                    ((TextView) searchResultListView.q.f).setText(searchResultListView.getResources().getQuantityString(R.plurals.stream_ui_search_results_count, messages.size(), Integer.valueOf(messages.size())));
                } else {
                    ((TextView) searchResultListView.q.d).setText(searchResultListView.getContext().getString(R.string.stream_ui_search_results_empty, query));
                }
                // The message list is submitted on both the empty and the non-empty path.
                searchResultListView.s.d_4.b(messages, null);
                // Pagination stays on only while no further page is loading and at least one
                // result exists. For example, isLoadingMore false with 3 messages enables it,
                // while an empty result disables it.
                boolean paginationDisabled = true;
                if (!resultsState.isLoadingMore && (!resultsState.messages.isEmpty())) {
                    paginationDisabled = false;
                }
                searchResultListView.setPaginationEnabled(!paginationDisabled);
                return;
            case 8:
                ForgetPasswordWelcomeFragment forgetPasswordWelcomeFragment = (ForgetPasswordWelcomeFragment) this.target;
                Resource userResource = (Resource) obj;
                // The resource's data is bound as is, including null, without checking the status.
                forgetPasswordWelcomeFragment.getBinding().setUser((io.re21.coach.vo.User) userResource.getData());
                return;
            case 9:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Resource loginResource = (Resource) obj;
                io.re21.coach.vo.User loginUser = (io.re21.coach.vo.User) loginResource.getData();
                // The phone field is prefilled only when a user is present and PhoneValidator
                // accepts its phone; otherwise the field is left untouched.
                if (loginUser != null && PhoneValidator.isValid(loginUser.getPhone())) {
                    loginFragment.getBinding().countryCodePicker.setFullNumber(loginUser.getPhone());
                    return;
                }
                return;
            case 10:
                SignupFormFragment signupFormFragment = (SignupFormFragment) this.target;
                Resource preVerifyResource = (Resource) obj;
                // On success with a response body, the OTP screen opens with the otp, token and
                // timeout from the response and the full phone number and username from the form.
                if (preVerifyResource.getStatus() == Status.SUCCESS) {
                    PreVerifyPhoneResponse preVerifyPhoneResponse = (PreVerifyPhoneResponse) preVerifyResource.getData();
                    if (preVerifyPhoneResponse != null) {
                        String otp = preVerifyPhoneResponse.getOtp();
                        String token = preVerifyPhoneResponse.getToken();
                        String fullPhoneNumber = signupFormFragment.getFullPhoneNumber();
                        String usernameInput = signupFormFragment.getViewModel().usernameInput.d();
                        // A missing username input becomes an empty string, so the bundle never
                        // holds a null username.
                        String username = usernameInput != null ? usernameInput : "";
                        long timeout = preVerifyPhoneResponse.getTimeout();
                        NavController formNavController = NavHostFragment.findNavController(signupFormFragment);
                        Bundle otpBundle = new Bundle();
                        otpBundle.putString("otp", otp);
                        otpBundle.putString("token", token);
                        otpBundle.putString("phone", fullPhoneNumber);
                        otpBundle.putString("username", username);
                        otpBundle.putLong("timeout", timeout);
                        formNavController.navigate(R.id_2.action_signupFormFragment_to_signupOtpFragment, otpBundle, null);
                    }
                } else {
                    // Only ERROR responses whose error is an IoBodyError are parsed. Any other
                    // status or error kind leaves the form's error fields unchanged.
                    if (preVerifyResource.getStatus() == Status.ERROR) {
                        SignupFormViewModel formViewModel = signupFormFragment.getViewModel();
                        ResourceError formError = preVerifyResource.getError();
                        if (formError instanceof ResourceError.IoBodyError) {
                            PreVerifyPhonePayload.PreVerifyPhoneError preVerifyPhoneError = (PreVerifyPhonePayload.PreVerifyPhoneError) ApiError.Companion.parsePreVerifyPhoneError(((ResourceError.IoBodyError) formError).getBody()).getError();
                            if (preVerifyPhoneError != null) {
                                String phoneMessage = preVerifyPhoneError.getPhone();
                                if (phoneMessage != null) {
                                    // Phone errors are wrapped in an Event around a
                                    // ValidationResult.Invalid, while general errors are posted as
                                    // plain text.
                                    formViewModel.phoneError.l(new Event<>(new ValidationResult.Invalid(phoneMessage)));
                                }
                                String generalMessage = preVerifyPhoneError.getGeneral();
                                if (generalMessage != null) {
                                    formViewModel.generalError.l(generalMessage);
                                }
                            }
                        }
                    }
                }
                // The binding receives the resource on every status, after any navigation above,
                // so loading and error states also reach the layout.
                signupFormFragment.getBinding().setResource(preVerifyResource);
                return;
            case 11:
                SignupOtpFragment signupOtpFragment = (SignupOtpFragment) this.target;
                Resource verifyResource = (Resource) obj;
                // On success, the next screen gets the phone and username from this fragment's own
                // arguments, not from the response.
                if (verifyResource.getStatus() == Status.SUCCESS) {
                    NavController otpNavController = NavHostFragment.findNavController(signupOtpFragment);
                    String phone = signupOtpFragment.getArgs().phone;
                    String otpUsername = signupOtpFragment.getArgs().username;
                    Bundle pinBundle = new Bundle();
                    pinBundle.putString("phone", phone);
                    pinBundle.putString("username", otpUsername);
                    otpNavController.navigate(R.id_2.action_signupOtpFragment_to_alriTecFragment, pinBundle, null);
                } else {
                    if (verifyResource.getStatus() == Status.ERROR) {
                        SignupOtpViewModel otpViewModel = signupOtpFragment.getViewModel();
                        ResourceError verifyError = verifyResource.getError();
                        if (verifyError instanceof ResourceError.IoBodyError) {
                            String errorBody = ((ResourceError.IoBodyError) verifyError).getBody();
                            // The error body is parsed with Gson, using the type token that the
                            // generated fromJson helper holds for ApiError.
                            ApiError apiError = (ApiError) new Gson().fromJson(errorBody, new ApiError$Companion$parseVerifyPhoneError$$inlined$fromJson$1().type);
                            VerifyPhonePayload.VerifyPhoneError verifyPhoneError = (VerifyPhonePayload.VerifyPhoneError) apiError.getError();
                            if (verifyPhoneError != null) {
                                String otpMessage = verifyPhoneError.getOtp();
                                if (otpMessage != null) {
                                    // Field-level OTP errors go to otpError as an Invalid
                                    // validation result, and a general message goes to
                                    // mutableCodeSink.
                                    otpViewModel.otpError.l(new Event<>(new ValidationResult.Invalid(otpMessage)));
                                }
                                String verifyGeneralMessage = verifyPhoneError.getGeneral();
                                if (verifyGeneralMessage != null) {
                                    otpViewModel.mutableCodeSink.l(verifyGeneralMessage);
                                }
                            }
                        } else {
                            // Errors without a body send their message to the code sink, or an
                            // empty string when the error or its message is null.
                            SingleLiveEvent<String> codeSink = otpViewModel.mutableCodeSink;
                            String errorMessage = verifyError != null ? verifyError.getMessage() : null;
                            codeSink.l(errorMessage == null ? "" : errorMessage);
                        }
                    }
                }
                // The loading label and the resource are set on every status, including after
                // navigation on success.
                signupOtpFragment.getBinding().setLoadingMessage(signupOtpFragment.y().getString(R.string.label_verifying_otp));
                signupOtpFragment.getBinding().setResource(verifyResource);
                return;
            case 12:
                ChatFragment chatFragment = (ChatFragment) this.target;
                MessageListViewModel.ViewState chatState = (MessageListViewModel.ViewState) obj;
                // Only NavigateUpState acts here, by popping the fragment's navigation back stack;
                // other states are ignored.
                if (chatState instanceof MessageListViewModel.ViewState.NavigateUpState) {
                    NavHostFragment.findNavController(chatFragment).popBackStack();
                    return;
                }
                return;
            case 13:
                NotificationListFragment notificationListFragment = (NotificationListFragment) this.target;
                Resource notificationsResource = (Resource) obj;
                // A null resource is skipped. Otherwise its data, which may itself be null, goes
                // to the adapter held in the fragment's second delegated property.
                if (notificationsResource != null) {
                    ((NotificationListAdapter) notificationListFragment.adapter.getValue(notificationListFragment, NotificationListFragment.delegatedProperties[1])).B((List) notificationsResource.getData());
                }
                return;
            // Every index other than 0 through 13 lands here, and this branch rebuilds the second
            // question picker around the emitted selection.
            default:
                SecurityQuestionFragment securityQuestionFragment = (SecurityQuestionFragment) this.target;
                SecurityQuestion securityQuestion = (SecurityQuestion) obj;
                ArrayAdapter question2Adapter2 = securityQuestionFragment.getQuestion2Adapter2();
                Resource<List<SecurityQuestion>> questionsResource = securityQuestionFragment.getViewModel().questions.d();
                // If the questions resource or its data is null, an empty list is used, which
                // leaves the adapter empty.
                List<SecurityQuestion> questionList = questionsResource != null ? (List<SecurityQuestion>) questionsResource.getData() : null;
                Iterable iterable = kotlin.collections.EmptyList.INSTANCE;
                if (questionList != null) {
                    iterable = questionList;
                }
                ArrayList remainingQuestions = new ArrayList();
                // Keep every question except the one already selected.
                for (Object item : iterable) {
                    SecurityQuestion candidate = (SecurityQuestion) item;
                    // Matching is by id, and a null selection keeps every question. With questions
                    // 1, 2 and 3 and selection 2, the adapter ends up with 1 and 3.
                    if (!(securityQuestion != null && candidate.getId() == securityQuestion.getId())) {
                        remainingQuestions.add(item);
                    }
                }
                // The adapter is cleared and refilled, then notified once, so no entries from the
                // previous selection remain.
                question2Adapter2.clear();
                question2Adapter2.addAll(remainingQuestions);
                question2Adapter2.notifyDataSetChanged();
                String questionText = null;
                if (securityQuestion != null) {
                    questionText = securityQuestion.getQuestion();
                }
                // A null selection clears the text and hides the answer layout (8 is View.GONE). A
                // selection shows its question and the layout (0 is View.VISIBLE).
                securityQuestionFragment.getBinding().securityQuestion1TextView.setText(questionText, false);
                View answerLayout = securityQuestionFragment.getBinding().securityQuestion1AnswerTextInputLayout;
                answerLayout.setVisibility(securityQuestion != null ? 0 : 8);
                return;
        }
    }
}
