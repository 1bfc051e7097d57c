package validation

/** The check result of one input of the change-PIN form (the app's validation result). */
typealias InputError = app.validation.ValidationResult
