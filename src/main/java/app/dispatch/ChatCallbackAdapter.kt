/*
 * Routes callbacks from several unrelated libraries through one adapter. The constructor's
 * delegate is the object each callback acts on, and kind picks the branch wherever one method
 * serves more than one use. Every override casts delegate to the type its branch needs, so an
 * instance only works for the callbacks that match what it was built with. Cursor rows are either
 * reported one by one to an event store or grouped into a map keyed by a long id. Activity results
 * become login-state changes or image-picker callbacks, and the other overrides forward a task
 * outcome, a fragment result, a gallery action or a messaging check.
 */
package app.dispatch

import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.qualerex.sdk.chat.model.AttachmentMetaData
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.firebase.messaging.FirebaseMessaging
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView
import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.message.input.attachment.AttachmentSource
import io.re21.coach.ui.MainActivity
import io.re21.coach.ui.widgets.imageinput.ImagePickerLifecycleObserver
import login.LoginGateFragment
import java.util.Objects

// Shared callback implementation; [kind] selects which delegate type and behaviour apply.
class ChatCallbackAdapter(val delegate: Any?, val kind: Int) :
    x5.b_2.a_2<Any?>,
    w5.s_2.b_2<Any?, Any?>,
    n9.a_2.a_3<Any?>,
    d7.a_2<Any?, Any?>,
    d7.f_2<Any?>,
    ChannelListHeaderView.b_2,
    og.a_2.a_3,
    FragmentResultListener,
    zh.b_2.a_2,
    ActivityResultCallback<ActivityResult> {

    // Cursor processing for the event store
    override fun a(o1: Any?): Any? {
        // Kind 1 treats delegate as the event store and reports each row; any other kind treats
        // delegate as a map of sets and fills it.
        when (kind) {
            1 -> {
                val store = delegate as w5.s_2
                val cursor = o1 as Cursor
                // Each row supplies an int id in column 0 and a name in column 1, and every row is
                // reported with the same MESSAGE_TOO_OLD reason.
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    val name = cursor.getString(1)
                    store.f(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, name)
                }
                return null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = delegate as MutableMap<Long, MutableSet<Any?>>
                val cursor = o1 as Cursor
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(0)
                    // Rows that share a key are collected into one set, which is created the first
                    // time that key is seen; e.g. rows (5,a,b) and (5,c,d) both land in the set
                    // under key 5.
                    var set = map[key]
                    if (set == null) {
                        set = HashSet()
                        map[key] = set
                    }
                    set.add(w5.s_2.c_2(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    // Crashlytics native component became available: stash the provided component
    override fun c(provider: n9.b_2<Any?>) {
        val bridge = delegate as r8.d_2
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        bridge.b.set(provider.get() as r8.a_2)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Kinds 10 and 11 handle login results; every other kind handles the image picker.
        when (kind) {
            10 -> {
                val activity = delegate as MainActivity
                // Only result code 2 counts as a successful login here, and any other code is
                // ignored.
                if (result.resultCode == 2) {
                    activity.logger.log("Login success")
                }
                return
            }
            11 -> {
                val fragment = delegate as LoginGateFragment
                // Any code other than 2 marks the login as dismissed; the host activity is
                // finished only when closeWhenDismissed is set and the nav controller's r()
                // returns false.
                if (result.resultCode != 2) {
                    fragment.loginDismissed = true
                    if (fragment.closeWhenDismissed && !androidx.navigation.fragment.NavHostFragment.findNavController(fragment).r()) {
                        fragment.d0().finish()
                    }
                }
                return
            }
            else -> {
                val observer = delegate as ImagePickerLifecycleObserver
                val resultCode = result.resultCode
                val data = result.data
                // RESULT_OK (-1) delivers the picked image, code 64 carries an error message in
                // "extra.error", and every other code is treated as a cancellation.
                if (resultCode != -1) {
                    if (resultCode != 64) {
                        observer.callback.onCancelled()
                        uq.a_2.a.a("Task Cancelled")
                    } else {
                        val callback = observer.callback
                        // A missing intent or a missing extra falls back to "Unknown Error!" for
                        // both the callback and the toast.
                        val stringExtra = data?.getStringExtra("extra.error")
                        val fallback = "Unknown Error!"
                        callback.onError(stringExtra ?: "Unknown Error!")
                        val context = observer.host.l()
                        val message = data?.getStringExtra("extra.error")
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, message ?: fallback, 0).show()
                    }
                } else {
                    val uri = data?.data
                    // On success the result intent must carry a URI, because the !! throws
                    // NullPointerException when it does not.
                    observer.callback.onImagePicked(uri!!)
                }
                return
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = delegate as xg.d_2
        @Suppress("UNCHECKED_CAST")
        val set = result.getSerializable("bundle_attachments") as Set<AttachmentMetaData>
        fragment.H0?.a(set, AttachmentSource.FILE)
        fragment.m0()
    }

    override fun f() {
        val activity = delegate as AttachmentGalleryActivity
        activity.L(AttachmentGalleryActivity.c_2.d_2(activity.J()))
    }

    override fun g(o1: Any?) {
        val messaging = delegate as FirebaseMessaging
        val subscriber = o1 as t9.g0_2
        if (messaging.g.b()) {
            subscriber.g()
        }
    }

    override fun i(): Any? {
        (delegate as v5.m_2).i.i()
        return null
    }

    // Forwards the task outcome to the completion source
    override fun j(task: d7.i_2<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = delegate as d7.j_2<Any?>
        // A successful task hands its result to b; otherwise its exception goes to a.
        if (task.m()) {
            completion.b(task.i())
        } else {
            val e = task.h()
            // If a failed task reports no exception, this throws, so a is never called with null.
            Objects.requireNonNull(e)
            completion.a(e)
        }
        return null
    }
}
