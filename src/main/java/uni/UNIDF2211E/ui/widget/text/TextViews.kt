package uni.UNIDF2211E.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import theme.ThemeStore

/** Text in the theme's accent colour. */
class AccentTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setTextColor(ThemeStore.accentColor(context))
    }
}

/** Text on the theme's accent colour. */
class AccentBgTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        setBackgroundColor(ThemeStore.accentColor(context))
    }
}

class AutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatAutoCompleteTextView(context, attrs)

class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

class BevelLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

/** A text view that scrolls its content vertically. */
class InertiaScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        movementMethod = android.text.method.ScrollingMovementMethod()
    }
}

class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

class TextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.textfield.TextInputLayout(context, attrs)
