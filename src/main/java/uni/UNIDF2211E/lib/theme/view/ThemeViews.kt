package uni.UNIDF2211E.lib.theme.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat
import theme.ThemeStore

// Controls tinted with the theme's accent colour.

class ThemeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        supportBackgroundTintList = ColorStateList.valueOf(ThemeStore.accentColor(context))
    }
}

class ThemeCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {
    init {
        supportButtonTintList = ColorStateList.valueOf(ThemeStore.accentColor(context))
    }
}

class ThemeRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs) {
    init {
        supportButtonTintList = ColorStateList.valueOf(ThemeStore.accentColor(context))
    }
}

class ThemeSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {
    init {
        thumbTintList = ColorStateList.valueOf(ThemeStore.accentColor(context))
    }
}

class ThemeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {
    init {
        progressTintList = ColorStateList.valueOf(ThemeStore.accentColor(context))
        thumbTintList = progressTintList
    }
}

class ThemeProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        progressTintList = ColorStateList.valueOf(ThemeStore.accentColor(context))
    }
}
