/*
 * Three one-method listener types each get an overload that adapts them to CompoundButton's
 * listener, dropping the button argument. All overloads write the same single slot, so setting one
 * replaces whichever listener was set before, and a null listener clears it.
 */
package uni.UNIDF2211E.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/** An on/off switch; its listeners are told the new state only. */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    interface OnSwitchChangedListener {
        fun onSwitchChanged(checked: Boolean)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checked: Boolean)
    }

    interface OnToggleListener {
        fun onToggle(checked: Boolean)
    }

    /**
     * let on a null listener yields null, which clears the platform listener instead of wrapping
     * nothing.
     */
    fun setOnCheckedChangeListener(listener: OnSwitchChangedListener?) =
        setOnCheckedChangeListener(listener?.let { l -> CompoundButton.OnCheckedChangeListener { _, checked -> l.onSwitchChanged(checked) } })

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) =
        setOnCheckedChangeListener(listener?.let { l -> CompoundButton.OnCheckedChangeListener { _, checked -> l.onCheckedChanged(checked) } })

    fun setOnCheckedChangeListener(listener: OnToggleListener?) =
        setOnCheckedChangeListener(listener?.let { l -> CompoundButton.OnCheckedChangeListener { _, checked -> l.onToggle(checked) } })
}
