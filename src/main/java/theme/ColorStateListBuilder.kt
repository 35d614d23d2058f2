/*
 * Collects colours, and create then turns them into a ColorStateList.
 */
package theme

import android.content.res.ColorStateList

/** Builds a tint with a default colour and, when set, a pressed colour. */
class ColorStateListBuilder {
    private var defaultColor = 0
    var pressedColor = 0
    /**
     * pressedColor is used only while this is true.
     */
    var hasPressedColor = false

    fun setDefaultColor(color: Int) {
        defaultColor = color
    }

    /**
     * The pressed state set comes first because the first matching set wins, and the empty set
     * matches every state.
     */
    fun create(): ColorStateList =
        if (hasPressedColor) ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(pressedColor, defaultColor)
        ) else ColorStateList.valueOf(defaultColor)
}
