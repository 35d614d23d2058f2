/*
 * Default page-turn key codes, kept as plain arrays.
 */
package readconfig

import android.view.KeyEvent

/** The keys that turn pages when none are set: volume up/page up go back, volume down/page down forward. */
object PageKeyDefaults {
    @JvmField
    val prevKeys = intArrayOf(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_PAGE_UP)

    @JvmField
    val nextKeys = intArrayOf(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_PAGE_DOWN)
}
