/*
 * Reacts to observed values for the security question screen, choosing its behaviour by the mode
 * fixed at construction. In mode 0 the value is read as a Resource: on success it posts an
 * awareness notification through the application context and shows a confirmation dialog, and in
 * every case it hands the resource to the binding. Any other mode reads the value as a nullable
 * SecurityQuestion, writes its text into the second question field and toggles the answer layout.
 */
package app.securityquestion.ui

import android.app.NotificationManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.dialog.FragmentDialogClickListener
import notification.NotificationData
import notification.postNotification
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.re21.coach.R
import io.re21.coach.ui.securityquestion.SecurityQuestionFragment
import io.re21.coach.vo.Resource
import io.re21.coach.vo.SecurityQuestion
import io.re21.coach.vo.Status

/**
 * [Observer] shared by the security question screen: [mode] 0 handles the save result,
 * any other value handles the selected second security question
 */
internal class SecurityQuestionObserver(
    private val fragment: SecurityQuestionFragment,
    private val mode: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null or non-Resource value makes this cast throw, so a mode-0 instance must
                // observe only a Resource source.
                val resource = value as Resource<*>
                // The notification and the dialog appear only on SUCCESS.
                if (resource.status == Status.SUCCESS) {
                    // Post the security question awareness notification
                    val title = fragment.resources.getString(R.string.notification_title_security_question_awareness)
                    val content = fragment.resources.getString(R.string.notification_content_security_question_awareness)
                    // The cast throws if no NotificationManager is returned.
                    val manager = ContextCompat.getSystemService(
                        fragment.requireContext().applicationContext,
                        NotificationManager::class.java,
                    ) as NotificationManager
                    // The id comes from fragmentHelper.nextId(), and the notification is posted on
                    // the other-notifications channel.
                    val notification = NotificationData(
                        fragment.fragmentHelper.nextId(),
                        title = title,
                        content = content,
                        channelId = fragment.getString(R.string.notification_channel_id_other),
                    )
                    postNotification(
                        manager,
                        notification,
                        fragment.requireContext().applicationContext,
                    )

                    // Confirm the setup to the user
                    MaterialAlertDialogBuilder(fragment.requireContext())
                        .setTitle("You\u2019ve successfully set up your security questions.")
                        .setOnCancelListener(SecurityQuestionCancelListener(fragment))
                        .setPositiveButton(R.string.button_text_ok, FragmentDialogClickListener(fragment, 2))
                        .show()
                }
                // This runs for every status, so the binding also receives non-success resources.
                fragment.binding.setUpdateResource(resource)
            }

            else -> {
                // Unlike mode 0, a null value is accepted here and clears the question text.
                val question = value as SecurityQuestion?
                fragment.binding.securityQuestion2AutoComplete.setText(question?.question, false)
                // The answer field is only shown once a question is selected
                val answerLayout: View = fragment.binding.securityQuestion2AnswerTextInputLayout
                // For example, choosing a question makes the answer layout visible, while null
                // hides it with GONE so it takes no layout space.
                answerLayout.visibility = if (question != null) View.VISIBLE else View.GONE
            }
        }
    }
}
