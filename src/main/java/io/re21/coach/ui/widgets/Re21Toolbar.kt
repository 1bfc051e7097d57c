/*
 * A Material toolbar under the app's own name, with no added behavior.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar

class Re21Toolbar(context: Context, attrs: AttributeSet?) : MaterialToolbar(context, attrs)
