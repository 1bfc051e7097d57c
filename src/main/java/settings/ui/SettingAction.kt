package settings.ui

/**
 * The rows of the settings screen: the language, change-PIN and security-question rows open their
 * screens; the notification row's tap is [Dismissed] (its switch does the work).
 */
sealed class SettingAction {
    object LanguageSelected : SettingAction()
    object ChangePinSelected : SettingAction()
    object SecurityQuestionSelected : SettingAction()
    object Dismissed : SettingAction()
}
