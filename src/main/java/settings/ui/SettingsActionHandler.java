/*
 * Turns a SettingAction into a navigation step from SettingFragment's NavController: language,
 * change PIN or security question. Dismissed causes no navigation.
 */
package settings.ui;


import io.re21.coach.R;
import io.re21.coach.ui.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class SettingsActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SettingFragment fragment;

    public SettingsActionHandler(SettingFragment fragment) {
        // Declares an arity of one argument, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object o) {
        // Any argument that is not a SettingAction throws ClassCastException here. Any subtype not
        // listed below falls through and returns without navigating.
        SettingAction action = (SettingAction) o;
        if (action instanceof SettingAction.LanguageSelected) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_settingFragment_to_languageSettingFragment);
        } else if (action instanceof SettingAction.ChangePinSelected) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_settingFragment_to_changePinFragment);
        } else if (action instanceof SettingAction.SecurityQuestionSelected) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_settingFragment_to_securityQuestionFragment);
        } else if (action instanceof SettingAction.Dismissed) {
            // This action leads to no navigation.
        }
        return Unit.INSTANCE;
    }
}
