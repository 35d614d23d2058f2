package uni.UNIDF2211E.ui.widget.dynamiclayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DynamicFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
