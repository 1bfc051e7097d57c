package locale

import android.app.Activity

/** Applies the app's locale to a newly created activity. */
class ActivityCreatedHandler(private val manager: LocaleManager) : (Activity) -> Unit {
    override fun invoke(activity: Activity) = manager.onActivityCreated(activity)
}
