/*
 * Implements a set of callback interfaces in one class and routes each callback by casting the
 * stored target to the type that callback needs. Most overrides ignore kind; only j reads it,
 * choosing between handling a report-enqueue result and releasing a CountDownLatch. The callbacks
 * update a login country code, run a subscription step, schedule a message sync, forward camera
 * attachments, hand the gallery layout to a helper and report on a task.
 */
package app.dispatch

import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentResultListener
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.qualerex.sdk.chat.model.AttachmentMetaData
import com.hbb20.CountryCodePicker
import d6.x
import io.getstream.chat.android.offline.sync.messages.internal.SyncMessagesWork
import io.getstream.chat.android.ui.channel.list.ChannelListView
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.message.input.MessageInputView
import io.getstream.chat.android.ui.message.input.attachment.AttachmentSource
import io.getstream.logging.Priority
import io.re21.coach.ui.authentication.login.LoginFragment
import io.re21.coach.ui.authentication.login.LoginViewModel
import java.util.concurrent.CountDownLatch

/**
 * Target is stored untyped and cast in each override, so calling a callback whose expected type
 * does not match the target throws ClassCastException.
 */
class ListenerDispatcher(val target: Any, val kind: Int) :
    x5.b_2.a_2,
    d7.a_2<Any?, Any?>,
    d7.h_2<Any?, Void>,
    kc.d_2,
    ChannelListHeaderView.a_2,
    ChannelListView.f_2,
    og.a_2.a_3,
    MessageInputView.k_2,
    FragmentResultListener,
    CountryCodePicker.g_2 {

    override fun a() {
        run {
            val fragment = target as LoginFragment
            val model: LoginViewModel = fragment.viewModel
            val selectedCountryCode = fragment.binding.countryCodePicker.selectedCountryCode
            // A null selection is stored as an empty string, so observers of mutableCountryCode
            // never get null from this path.
            model.mutableCountryCode.setValue(selectedCountryCode ?: "")
        }
    }

    override fun b(subscriber: Any?): d7.i_2<Void> {
        run {
            val topic = target as String
            val topicsSubscriber = subscriber as t9.g0_2
            // The value returned by e is captured before g runs, and that same value is what the
            // caller receives.
            val task = topicsSubscriber.e(t9.d0_2("S", topic))
            topicsSubscriber.g()
            return task
        }
    }

    override fun d(channelType: String, channelId: String) {
        run {
            val host = target as nf.d_2
            val sync = e2.q_2()
            val context = host.b
            // Channel type and id are joined with a colon; for example "messaging" and "general"
            // give "messaging:general", the value passed as DATA_CID.
            val cid = "$channelType:$channelId"
            val logger = sync.a as x
            val validator = logger.s as ti.b_2
            val priority = Priority.DEBUG
            // The debug line is written only when the validator accepts this priority for the
            // logger's tag.
            if (validator.a(priority, logger.q as String)) {
                (logger.r as ti.f_2).a(priority, logger.q as String, "Starting the sync")
            }
            // NOT_ROAMING keeps the sync from running until the device is on a network that is not
            // roaming.
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_ROAMING).build()
            val workRequest =
                OneTimeWorkRequest.Builder(SyncMessagesWork::class.java)
                    .setConstraints(constraints)
                    .setInputData(workDataOf("DATA_CID" to cid))
                    .build()
            // A fixed unique name with REPLACE means a new request cancels any pending one under
            // this name, so only the most recent channel id is kept queued.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "SYNC_MESSAGES_WORK_NAME",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        run {
            val fragment = target as xg.d_2
            val set = bundle.getSerializable("bundle_attachments") as Set<AttachmentMetaData>
            val listener: xg.f_2? = fragment.H0
            listener?.a(set, AttachmentSource.CAMERA)
            // m0 runs whether or not a listener is set, so the attachments are dropped when H0 is
            // null.
            fragment.m0()
        }
    }

    override fun f() {
        run {
            val activity = target as AttachmentGalleryActivity
            val h = activity.U
            val root: ConstraintLayout = activity.L.root
            // The gallery's root layout and a new lg.a_2 built from the activity are passed
            // together to h.c.
            h.c(root, listener = lg.a_2(activity))
        }
    }

    // Kind 2 handles the result of enqueueing a Crashlytics report; any other kind releases a latch.
    override fun j(task: d7.i_2<Any?>): Any? {
        return when (kind) {
            2 -> run {
                val coordinator = target as com.google.firebase.crashlytics.internal.common.k0_2
                // On success the report's session id drives cleanup; on failure nothing is
                // deleted.
                if (task.m()) {
                    val report = task.i() as com.google.firebase.crashlytics.internal.common.z_2
                    val message = "Crashlytics report successfully enqueued to DataTransport: " + report.b()
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val persistence = coordinator.b
                    val sessionId = report.b()
                    val filter = y8.b_2(sessionId)
                    // Files matching the session filter are gathered from three persistence
                    // locations and combined into one collection.
                    val files = y8.d_2.a(
                        y8.d_2.e(
                            persistence.c,
                            filter
                        ),
                        y8.d_2.e(
                            persistence.e,
                            filter
                        ),
                        y8.d_2.e(
                            persistence.d_4,
                            filter
                        )
                    )
                    for (file in files) {
                        // The delete result is not checked, so files that fail to delete remain
                        // while the branch still returns true.
                        file.delete()
                    }
                    return@run true
                } else {
                    // The task's h() value is logged as the throwable, and false is returned.
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.h()
                    )
                    return@run false
                }
            }

            else -> run {
                val latch = target as CountDownLatch
                // Counting down releases any thread waiting on this latch once the count reaches
                // zero.
                latch.countDown()
                return@run null
            }
        }
    }

    override fun i(): Any? {
        // Unlike j, this override ignores kind and returns whatever the target's n() yields.
        return (target as w5.d_2).n()
    }
}
