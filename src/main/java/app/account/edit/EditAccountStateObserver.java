/*
 * Reacts to edit-account resources, with the behaviour chosen by kind. Kind 0 handles the result
 * of a profile save. Success pops the screen, and an error sends the server's field errors, or a
 * general message, into the view model. The resource is then bound to the layout. Any other kind
 * copies a loaded User into the view model's fields, writing each value only when it changes, and
 * then restores the dropdown selections for state, township, organization and job title.
 */
package app.account.edit;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import kotlin.reflect.KProperty;

import io.re21.coach.R;
import io.re21.coach.api.models.ApiError;
import com.google.gson.reflect.TypeToken;
import io.re21.coach.api.payloads.user.UpdateUserProfilePayload;
import io.re21.coach.ui.common.model.UiJobTitle;
import io.re21.coach.ui.common.model.UiOrganization;
import io.re21.coach.ui.user.account.edit.EditAccountFragment;
import io.re21.coach.ui.user.account.edit.EditAccountViewModel;
import io.re21.coach.vo.Image;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.Resource;
import io.re21.coach.vo.ResourceError;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Status;
import io.re21.coach.vo.Township;
import io.re21.coach.vo.User;

import app.events.Event;
import app.events.IdTextResource;
import app.events.SingleLiveEvent;

import app.validation.ValidationResult;

import androidx.navigation.fragment.NavHostFragment;

import util.TextChecks;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import java.util.Objects;

public final class EditAccountStateObserver implements Observer {
    public final int kind;
    public final EditAccountFragment fragment;

    public EditAccountStateObserver(EditAccountFragment editAccountFragment, int i) {
        this.kind = i;
        this.fragment = editAccountFragment;
    }

    @Override // androidx.lifecycle.j0_2
    public final void onChanged(Object obj) {
        // Fallback text: a non-body error without a message still sends an empty value through the
        // NRC input.
        String errorMessage = "";
        switch (this.kind) {
            case 0:
                EditAccountFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                KProperty<Object>[] kPropertyArr = EditAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null resource skips all handling, including the binding update below.
                if (resource != null) {
                    if (resource.getStatus() == Status.SUCCESS) {
                        // Pops this screen off the back stack. The binding is still given the
                        // resource afterwards.
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else {
                        if (resource.getStatus() == Status.ERROR) {
                            EditAccountViewModel viewModel = fragment.getViewModel();
                            ResourceError resourceError = resource.getError();
                            Objects.requireNonNull(viewModel);
                            // Only errors that carry a response body are parsed for field errors.
                            // Every other error goes to the else branch as one message.
                            if (resourceError instanceof ResourceError.IoBodyError) {
                                ApiError.Companion companion = ApiError.Companion;
                                String error = ((ResourceError.IoBodyError) resourceError).getBody();
                                Objects.requireNonNull(companion);
                                Intrinsics.checkNotNullParameter(error, "error");
                                ApiError<UpdateUserProfilePayload.UpdateUserProfileError> apiError;
                                try {
                                    // The anonymous TypeToken keeps the generic ApiError type for
                                    // Gson. Malformed JSON is caught and treated as having no
                                    // field errors, so nothing is shown.
                                    apiError = new Gson().fromJson(error, new TypeToken<ApiError<UpdateUserProfilePayload.UpdateUserProfileError>>() {}.getType());
                                } catch (JsonParseException e) {
                                    apiError = null;
                                }
                                UpdateUserProfilePayload.UpdateUserProfileError updateUserProfileError = apiError != null ? apiError.getError() : null;
                                // Each field is checked on its own, so one response can flag
                                // several inputs at once. Name, gender and birth-date errors are
                                // wrapped as Invalid results inside Event objects.
                                if (updateUserProfileError != null) {
                                    String nrcError = updateUserProfileError.getNrc();
                                    if (nrcError != null) {
                                        // NRC errors are sent as a plain string through the NRC
                                        // input, which is the same channel the general error
                                        // message uses below.
                                        viewModel.getNrcInput().setValue(nrcError);
                                    }
                                    String nameError = updateUserProfileError.getName();
                                    if (nameError != null) {
                                        viewModel.getUsernameError().setValue(new Event<>(new ValidationResult.Invalid(nameError)));
                                    }
                                    String genderError = updateUserProfileError.getGender();
                                    if (genderError != null) {
                                        viewModel.getGenderError().setValue(new Event<>(new ValidationResult.Invalid(genderError)));
                                    }
                                    String dateError = updateUserProfileError.getDob();
                                    if (dateError != null) {
                                        viewModel.getDobError().setValue(new Event<>(new ValidationResult.Invalid(dateError)));
                                    }
                                }
                            } else {
                                SingleLiveEvent<String> singleLiveEvent = viewModel.getNrcInput();
                                String message = resourceError != null ? resourceError.getMessage() : null;
                                if (message != null) {
                                    errorMessage = message;
                                }
                                singleLiveEvent.setValue(errorMessage);
                            }
                        }
                    }
                    // Every non-null resource reaches the binding whatever its status, so the
                    // layout can show loading, success or error.
                    fragment.getBinding().setResource(resource);
                    break;
                }
                break;
            default:
                EditAccountFragment fragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                KProperty<Object>[] kPropertyArr2 = EditAccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                User user = (User) resource2.getData();
                // A resource without a user leaves every field and selection unchanged.
                if (user != null) {
                    EditAccountViewModel viewModel2 = fragment2.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    String name = user.getName();
                    if (name == null) {
                        name = "";
                    }
                    // Writing only on change avoids re-emitting equal values to the field's
                    // observers. A null name is compared as an empty string.
                    if (viewModel2.getName().getValue() == null || !Intrinsics.areEqual(viewModel2.getName().getValue(), name)) {
                        viewModel2.getName().setValue(name);
                    }
                    Re21Gender gender = user.getGender();
                    Re21Gender re21Gender = (Re21Gender) viewModel2.getGender().getValue();
                    // Gender is an enum, so a reference comparison is enough, and a null gender
                    // clears a set one.
                    if (re21Gender != gender) {
                        viewModel2.getGender().setValue(gender);
                    }
                    LocalDate dateOfBirth = user.getDob();
                    // areEqual treats nulls as equal values, so a missing birth date clears a set
                    // one.
                    if (!Intrinsics.areEqual(viewModel2.getDateOfBirth().getValue(), dateOfBirth)) {
                        viewModel2.getDateOfBirth().setValue(dateOfBirth);
                    }
                    String phone = user.getPhone();
                    if (phone == null) {
                        phone = "";
                    }
                    String currentPhone = (String) viewModel2.getPhone().getValue();
                    // The comparison uses the stored phone before any prefix is added. For
                    // example, if the field holds "+123" and the user has "123", the values
                    // differ, and "+123" is written again. An empty phone becomes "+".
                    if (currentPhone == null || !Intrinsics.areEqual(viewModel2.getPhone().getValue(), phone)) {
                        if (!StringsKt.startsWith(phone, "+", false)) {
                            phone = '+' + phone;
                        }
                        viewModel2.getPhone().setValue(phone);
                    }
                    // With no avatar text, the current image is kept rather than cleared. A new
                    // Image takes the current time and the resolved avatar URL.
                    if (TextChecks.hasText(user.getAvatar())) {
                        Image.Companion companion2 = Image.Companion;
                        String avatar = user.getAvatar();
                        if (avatar == null) {
                            avatar = "";
                        }
                        Objects.requireNonNull(companion2);
                        viewModel2.setImage(new Image(System.currentTimeMillis(), null, null, null, companion2.resolveUrl(avatar), null));
                    }
                    String nrc = user.getNrc();
                    if (nrc == null) {
                        nrc = "";
                    }
                    // Always called, with an empty string when the user has no NRC.
                    viewModel2.setNrc(nrc);
                    // The township is copied only when present, and the state only when that
                    // township has one.
                    if (user.getTownship() != null) {
                        Township userTownship = user.getTownship();
                        Township township = (Township) viewModel2.getSelectedTownship().getValue();
                        if (township == null || !Intrinsics.areEqual(viewModel2.getSelectedTownship().getValue(), userTownship)) {
                            viewModel2.getSelectedTownship().setValue(userTownship);
                        }
                        if (user.getTownship().getState() != null) {
                            State userState = user.getTownship().getState();
                            State state = (State) viewModel2.getSelectedState().getValue();
                            if (state == null || !Intrinsics.areEqual(viewModel2.getSelectedState().getValue(), userState)) {
                                viewModel2.getSelectedState().setValue(userState);
                            }
                        }
                    }
                    Organization organization = user.getOrganization();
                    String organizationName = user.getOrganizationName();
                    // A linked organization wins. Otherwise a non-empty free-text name selects the
                    // "other" entry with id -1 and fills the name field. With neither, the
                    // selection is left as it is.
                    if (organization != null) {
                        viewModel2.getSelectedOrganization().setValue(UiOrganization.Companion.fromOrganization(organization, ""));
                    } else if (!(organizationName == null || organizationName.length() == 0)) {
                        viewModel2.getSelectedOrganization().setValue(new UiOrganization(-1L, new IdTextResource(R.string.label_drop_down_option_other)));
                        viewModel2.getOrganizationName().setValue(organizationName);
                    }
                    JobTitle jobTitle = user.getJobTitle();
                    String jobTitleName = user.getJobTitleName();
                    // Job title follows the same rule as organization: the linked title first,
                    // then a free-text name under the "other" entry with id -1.
                    if (jobTitle != null) {
                        viewModel2.getSelectedJobTitle().setValue(UiJobTitle.Companion.fromJobTitle(jobTitle, ""));
                    } else if (!(jobTitleName == null || jobTitleName.length() == 0)) {
                        viewModel2.getSelectedJobTitle().setValue(new UiJobTitle(-1L, new IdTextResource(R.string.label_drop_down_option_other)));
                        viewModel2.getJobTitleName().setValue(jobTitleName);
                    }
                    // Selections are restored only after every field above is set, so each
                    // dropdown matches the values just loaded.
                    fragment2.restoreStateSelection();
                    fragment2.restoreTownshipSelection();
                    fragment2.restoreOrganizationSelection();
                    fragment2.restoreJobTitleSelection();
                    break;
                }
                break;
        }
    }
}
