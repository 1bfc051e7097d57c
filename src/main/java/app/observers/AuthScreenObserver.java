package app.observers;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import app.events.Event;
import app.validation.ValidationResult;

import io.re21.coach.R;
import io.re21.coach.api.models.ApiError;
import io.re21.coach.api.payloads.authenticaiton.LogInPayload;
import io.re21.coach.api.responses.authentication.ForgetPasswordResponse;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordFragment;
import io.re21.coach.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.coach.ui.authentication.forgetpassword.welcome.ForgetPasswordWelcomeFragment;
import io.re21.coach.ui.authentication.login.LoginFragment;
import io.re21.coach.ui.securityquestion.SecurityQuestionFragment;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.Status;
import io.re21.coach.vo.SecurityQuestion;
import io.re21.coach.vo.User;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The cases of the R8-merged SwitchObserver and SwitchObserver2 that screens of this build observe with (the
 * two stay out: their other cases are chat SDK internals, or belong to screens that observe otherwise), under
 * the same kinds: 6 the forgotten-PIN phone was sent a code (SwitchObserver2), 8 the forgotten-PIN welcome shows the stored user, 9 the login form starts from the stored
 * user's phone, 13 the security questions arrived (SwitchObserver2), 14 the first security question was
 * picked. Each kind fixes the target's type.
 */
public final class AuthScreenObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public AuthScreenObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 6: {
                ForgetPasswordFragment fragment = (ForgetPasswordFragment) target;
                Resource<?> resource = (Resource<?>) value;
                if (resource.getStatus() == Status.SUCCESS) {
                    ForgetPasswordResponse response = (ForgetPasswordResponse) resource.getData();
                    // The code's screen gets the code, its token and the number as the picker has it now.
                    if (response != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("otp", response.getOtp());
                        bundle.putString("token", response.getToken());
                        bundle.putString("phone", fragment.getBinding().countryCodePicker.getFullNumber());
                        NavHostFragment.findNavController(fragment)
                                .navigate(R.id.action_forgetPasswordFragment_to_forgetPasswordOtpFragment, bundle, null);
                    }
                } else if (resource.getStatus() == Status.ERROR) {
                    ForgetPasswordViewModel viewModel = fragment.getViewModel();
                    ResourceError error = resource.getError();
                    if (error instanceof ResourceError.IoBodyError) {
                        LogInPayload.LogInError formError =
                                ApiError.Companion.parseLogInError(((ResourceError.IoBodyError) error).getBody()).getError();
                        if (formError != null) {
                            if (formError.getPhone() != null) {
                                viewModel.phoneError.setValue(new Event<>(new ValidationResult.Invalid(formError.getPhone())));
                            }
                            if (formError.getGeneral() != null) {
                                viewModel.generalError.setValue(formError.getGeneral());
                            }
                        }
                    }
                }
                fragment.getBinding().setResource(resource);
                return;
            }
            case 8: {
                Resource<?> userResource = (Resource<?>) value;
                // Null data is passed on as it is: the welcome then shows no name.
                ((ForgetPasswordWelcomeFragment) target).getBinding().setUser((User) userResource.getData());
                return;
            }
            case 9: {
                Resource<?> loginResource = (Resource<?>) value;
                User loginUser = (User) loginResource.getData();
                // The phone field is prefilled only when a stored user's phone is a valid number;
                // otherwise the picker is left untouched.
                if (loginUser != null && loginUser.getPhone() != null && PhoneNumberUtils.isGlobalPhoneNumber(loginUser.getPhone())) {
                    ((LoginFragment) target).getBinding().countryCodePicker.setFullNumber(loginUser.getPhone());
                }
                return;
            }
            case 13: {
                SecurityQuestionFragment fragment = (SecurityQuestionFragment) target;
                @SuppressWarnings("unchecked")
                Resource<List<SecurityQuestion>> questions = (Resource<List<SecurityQuestion>>) value;
                // The first picker's items are replaced, never added to; null data keeps the old ones.
                if (questions.getData() != null) {
                    ArrayAdapter<SecurityQuestion> question1Adapter = fragment.getQuestion1Adapter();
                    question1Adapter.clear();
                    question1Adapter.addAll(questions.getData());
                    question1Adapter.notifyDataSetChanged();
                }
                fragment.getBinding().setQuestionsResource(questions);
                return;
            }
            default: {
                SecurityQuestionFragment fragment = (SecurityQuestionFragment) target;
                SecurityQuestion picked = (SecurityQuestion) value;
                // The second picker offers every question but the one picked first (matched by id);
                // before the questions are loaded it offers none.
                Resource<List<SecurityQuestion>> questions = fragment.getViewModel().getQuestions().getValue();
                List<SecurityQuestion> all = questions != null ? questions.getData() : null;
                List<SecurityQuestion> remaining = new ArrayList<>();
                if (all != null) {
                    for (SecurityQuestion candidate : all) {
                        if (picked == null || candidate.getId() != picked.getId()) {
                            remaining.add(candidate);
                        }
                    }
                }
                ArrayAdapter<SecurityQuestion> question2Adapter = fragment.getQuestion2Adapter();
                question2Adapter.clear();
                question2Adapter.addAll(remaining);
                question2Adapter.notifyDataSetChanged();
                fragment.getBinding().questionOneDropdown.setText(picked != null ? picked.getQuestion() : null, false);
                // The first answer is asked for only once a first question is picked.
                fragment.getBinding().answerOneLayout.setVisibility(picked != null ? View.VISIBLE : View.GONE);
            }
        }
    }
}
