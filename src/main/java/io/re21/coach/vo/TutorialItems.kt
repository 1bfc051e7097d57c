/*
 * Builds the fixed tutorial catalogue by filling itself with four TutorialItem entries when
 * constructed. Each entry pairs a label string resource with its drawable steps in display order.
 * Every instance builds its own copy. Because it is an ArrayList, callers can still add or remove
 * entries afterwards.
 */
package io.re21.coach.vo

import io.re21.coach.R

class TutorialItems : ArrayList<TutorialItem>() {
    init {
        // This local holder exists only inside init to group a label with its drawables before
        // they are turned into a TutorialItem. It is never compared, so its array field needs no
        // content equality.
        data class TutorialId(
            val labelId: Int,
            val drawableIds: Array<Int>,
        )

        // The order of this list sets the item order. Profile editing lands at index 0 with four
        // images, and password reset at index 1 with five.
        listOf(
            TutorialId(
                R.string.label_tutorial_change_user_profile,
                arrayOf(
                    R.drawable.tutorial_edit_profile_1,
                    R.drawable.tutorial_edit_profile_2,
                    R.drawable.tutorial_edit_profile_3,
                    R.drawable.tutorial_edit_profile_4,
                ),

            ),
            TutorialId(
                R.string.label_tutorial_reset_password,
                arrayOf(
                    R.drawable.tutorial_reset_password_1,
                    R.drawable.tutorial_reset_password_2,
                    R.drawable.tutorial_reset_password_3,
                    R.drawable.tutorial_reset_password_4,
                    R.drawable.tutorial_reset_password_5,
                ),
            ),
            TutorialId(
                R.string.label_tutorial_connect_with_users,
                arrayOf(
                    R.drawable.tutorial_connect_with_users_1,
                    R.drawable.tutorial_connect_with_users_2,
                    R.drawable.tutorial_connect_with_users_3,
                    R.drawable.tutorial_connect_with_users_4,
                ),
            ),
            TutorialId(
                R.string.label_tutorial_communicate_with_users,
                arrayOf(
                    R.drawable.tutorial_communicate_with_users_1,
                    R.drawable.tutorial_communicate_with_users_2,
                    R.drawable.tutorial_communicate_with_users_3,
                    R.drawable.tutorial_communicate_with_users_4,
                ),
            ),
        ).forEach {
            // The spread copies the array into a List<Int>, matching TutorialItem.images. Each add
            // appends, so the finished list holds four items.
            add(TutorialItem(it.labelId, listOf(*it.drawableIds)))
        }
    }
}
