/*
 * Gathers static helpers for the app's Android code, plus two instance methods that push a locale
 * into a context's resources. Two companion fields, cachedContext and cachedInstantApp, form a
 * cache that within this class only the synchronized instant-app check reads and writes. Lifecycle
 * scopes are shared through an atomic reference on the lifecycle, so concurrent callers end up
 * holding the same scope. Fragment results either reach a started listener at once or wait in the
 * manager under their request key. applyLocale drives updateResourcesLocale for a context and,
 * when it is a different object, for its application context too.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.u_2
import androidx.lifecycle.v
import androidx.lifecycle.LifecycleOwner
import bp.q1_2
import java.util.Date
import java.util.Locale
import mp.b_2
import mq.c_2
import mq.m_2

class AppUtils {
    companion object {
        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val ctx = context.applicationContext
            // Identity comparison (!==) is used, so a distinct Context object triggers a fresh
            // lookup even if it would compare equal.
            if (cachedContext == null || cachedInstantApp == null || cachedContext !== ctx) {
                // If the lookup below throws anything other than ClassNotFoundException, the cache
                // stays null and the next call retries.
                cachedInstantApp = null
                if (l6.f_2.a()) {
                    cachedInstantApp = ctx.packageManager.isInstantApp
                } else {
                    // The result depends on whether the named runtime class can be loaded: a
                    // successful load gives true, and ClassNotFoundException gives false.
                    try {
                        context.classLoader
                            .loadClass(GOOGLE_PLAY_INSTANT_CLASS)
                        cachedInstantApp = true
                    } catch (e: ClassNotFoundException) {
                        cachedInstantApp = false
                    }
                }
                cachedContext = ctx
            }
            // Non-null here because either a branch above just assigned it or the cache check
            // confirmed it was set.
            return cachedInstantApp!!
        }

        /**
         * The date's millisecond timestamp goes through c_2.E and mq.p_2.P with the zone value. A
         * null date skips all of that and passes null straight to dateFormatter.a.
         */
        @JvmStatic
        fun formatDate(dateFormatter: b5.a_2, date: Date?): String {
            val localDateTime =
                if (date == null)
                    null
                else {
                    val instant = c_2.E(date.time)
                    val zone = m_2.s()
                    b_2.W(zone, "zone")
                    mq.p_2.P(instant.q, instant.r, zone).q
                }
            return dateFormatter.a(localDateTime)
        }

        /**
         * Uses the same conversion as formatDate but reads the r field one level deeper and hands
         * it to dateFormatter.b. Unlike formatDate, date cannot be null here.
         */
        @JvmStatic
        fun formatTime(dateFormatter: b5.a_2, date: Date): String {
            val instant = c_2.E(date.time)
            val zone = m_2.s()
            b_2.W(zone, "zone")
            val time = mq.p_2.P(instant.q, instant.r, zone).q.r
            return dateFormatter.b(time)
        }

        private const val GOOGLE_PLAY_INSTANT_CLASS =
            "com.google.android.instantapps.supervisor.InstantAppsRuntime"

        /**
         * Application context that cachedInstantApp belongs to. A different context invalidates
         * the cached answer.
         */
        @JvmField
        var cachedContext: Context? = null

        /**
         * Cached result for cachedContext; null means it has not been computed yet.
         */
        @JvmField
        var cachedInstantApp: Boolean? = null

        /**
         * Returns one scope per lifecycle, held in the lifecycle's a_5 reference. The loop repeats
         * until it either reads an existing scope or its own compareAndSet succeeds. A candidate
         * that loses the race is dropped, and the winner is read and returned on the next pass.
         */
        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): u_2 {
            val lifecycle = owner.b()
            while (true) {
                val existing = lifecycle.a_5.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }
                val job = b5.g_2.f(null, 1)
                val mainDispatcher = gp.n_2.a
                val newScope = LifecycleCoroutineScopeImpl(
                    lifecycle,
                    kotlin.coroutines.CoroutineContext.a_2.a_3.d(job as q1_2, mainDispatcher.P0())
                )
                // Only the scope that wins the race is stored and registered
                if (lifecycle.a_5.compareAndSet(null, newScope)) {
                    scopes.CoroutineScopes.launch(newScope, mainDispatcher.P0(), null, v(newScope, null), 2, null)
                    return newScope
                }
            }
        }

        /**
         * True only for values 90 or 270 in b. The values 0 and 180, and any other value, give
         * false.
         */
        @JvmStatic
        fun isRotated(orientationData: a3.g_2): Boolean =
            orientationData.b == 90 || orientationData.b == 270

        @JvmStatic
        fun liveData(
            context: kotlin.coroutines.CoroutineContext?,
            timeoutInMs: Long,
            block: (Any?, Any?) -> Any?,
            defaults: Int
        ): LiveData<Any?> {
            // Bit 0 selects the empty context, bit 1 the default timeout
            val resolvedContext = if ((defaults and 1) != 0) kotlin.coroutines.EmptyCoroutineContext.INSTANCE else context
            // For example, defaults = 3 ignores both passed arguments and uses
            // EmptyCoroutineContext with 5000 ms. defaults = 2 keeps the caller's context but
            // replaces timeoutInMs with 5000.
            val resolvedTimeout = if ((defaults and 2) != 0) 5000L else timeoutInMs
            // A null context is accepted only when bit 0 is set; otherwise the !! throws
            // NullPointerException.
            return androidx.lifecycle.h_2<Any?>(resolvedContext!!, resolvedTimeout, block)
        }

        /**
         * Runs the caller's lambda on a fresh n1.a0_2, then copies its fields onto the inner
         * builder a before building. A non-null d is copied in directly with c forced to -1.
         * Otherwise c, e and f are passed through navBuilder.b.
         */
        @JvmStatic
        fun navOptions(optionsBuilder: n1.a0_2.() -> Unit): n1.z_2 {
            val builder = n1.a0_2()
            builder.optionsBuilder()
            val navBuilder = builder.a
            navBuilder.a = builder.b
            navBuilder.b = false
            val popUpToRoute = builder.d
            if (popUpToRoute != null) {
                val inclusive = builder.e
                val saveState = builder.f
                navBuilder.d = popUpToRoute
                navBuilder.c = -1
                navBuilder.e = inclusive
                navBuilder.f = saveState
            } else {
                navBuilder.b(builder.c, builder.e, builder.f)
            }
            return navBuilder.a()
        }

        @JvmStatic
        fun setFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) {
            val manager = fragment.u()
            val resultListener = manager.l[requestKey]
            // Deliver directly to a started listener, otherwise keep the result for later
            if (resultListener != null && resultListener.q.b().isAtLeast(Lifecycle.State.STARTED)) {
                resultListener.r.e(requestKey, result)
            } else {
                // Map assignment means a result already waiting under the same key is replaced,
                // not queued.
                manager.k[requestKey] = result
            }
            if (FragmentManager.M(2)) {
                Log.v("FragmentManager", "Setting fragment result with key $requestKey and result $result")
            }
        }

        @JvmStatic
        fun setFragmentResultListener(
            fragment: Fragment,
            requestKey: String,
            listener: (String, Bundle) -> Unit
        ) {
            // Wraps the Kotlin function type in the lambda expected by c0 and passes the fragment
            // along with the key.
            fragment.u().c0(requestKey, fragment) { key, bundle -> listener(key, bundle) }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: Any?) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkArgumentWithMessage(expression: Boolean, message: String?) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int): Int {
            if (value < 0) {
                throw IllegalArgumentException()
            }
            return value
        }

        @JvmStatic
        fun checkNonNegativeWithMessage(value: Int, message: String?): Int {
            if (value < 0) {
                throw IllegalArgumentException(message)
            }
            return value
        }

        @JvmStatic
        fun <T> checkNotNull(reference: T?, errorMessage: Any?): T {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
            return reference
        }

        @JvmStatic
        fun checkState(expression: Boolean, message: String?) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun getDrawableOrThrow(context: Context, id: Int): Drawable {
            return f.a_2.a(context, id)
                ?: throw IllegalStateException("Invalid resource ID: $id")
        }
    }

    /**
     * The second update is skipped when the application context is the same object, so the work
     * runs only once.
     */
    fun applyLocale(context: Context, locale: Locale) {
        updateResourcesLocale(context, locale)
        val appContext = context.applicationContext
        if (appContext !== context) {
            updateResourcesLocale(appContext, locale)
        }
    }

    fun updateResourcesLocale(context: Context, locale: Locale) {
        // This runs before the early return, so the JVM default locale changes even when the
        // resources already match.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        if (d.e_2.d(configuration) == locale) {
            return
        }
        // Edits a copy, so the resources' own configuration object is not mutated before
        // updateConfiguration applies the change.
        val updatedConfig = Configuration(resources.configuration)
        if (d.e_2.e(24)) {
            val currentLocales = linkedSetOf(locale)
            // Requested locale first, followed by the system default locales
            val defaultLocales = LocaleList.getDefault()
            // The linked set keeps insertion order and drops duplicates. For example, locale fr-FR
            // with defaults [en-US, fr-FR] becomes [fr-FR, en-US].
            currentLocales.addAll(List(defaultLocales.size()) { defaultLocales[it] })
            updatedConfig.setLocales(LocaleList(*currentLocales.toTypedArray()))
        } else if (d.e_2.e(17)) {
            updatedConfig.setLocale(locale)
        } else {
            @Suppress("DEPRECATION")
            updatedConfig.locale = locale
        }
        resources.updateConfiguration(updatedConfig, resources.displayMetrics)
    }

}
