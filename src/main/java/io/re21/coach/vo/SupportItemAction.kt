/*
 * Models the closed set of actions a support item can trigger, so a when over it can be
 * exhaustive. The two intent-holding variants compare, hash and print by their private nullable
 * intent. The destination and web URL variants are data classes carrying resource or navigation
 * ids and a URL. The three singletons carry no payload.
 */
package io.re21.coach.vo

import android.content.Intent

sealed class SupportItemAction {
    class IntentAction(): SupportItemAction() {
        private var intent: Intent? = null

        /**
         * Equal only to another IntentAction whose intent is equal, so an ActivityAction holding
         * the same intent is never equal to it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntentAction) return false
            return intent == other.intent
        }

        /**
         * A null intent hashes to 0, which keeps hashCode consistent with equals when both sides
         * hold null.
         */
        override fun hashCode(): Int = intent?.hashCode() ?: 0

        override fun toString(): String = "IntentAction(intent=$intent)"
    }

    class ActivityAction(): SupportItemAction() {
        private var intent: Intent? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityAction) return false
            return intent == other.intent
        }

        override fun hashCode(): Int = intent?.hashCode() ?: 0

        override fun toString(): String = "ActivityAction(intent=$intent)"
    }

    data class DestinationAction(val destinationId: Int): SupportItemAction()

    data class WebUrlAction(val url: String, val title: Int): SupportItemAction()

    object EmailUsAction: SupportItemAction()

    object CallUsAction: SupportItemAction()

    object TutorialAction: SupportItemAction()
}
