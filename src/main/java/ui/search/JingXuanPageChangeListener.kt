/*
 * Keeps three banner indicator dots in step with the selected banner page; scroll callbacks are
 * left empty. For each selection, the dot matching the page gets the oval_6b74c7 drawable and the
 * other two get oval_b2b2b2. Only positions 0 to 2 are handled, so any other position leaves the
 * dots as they were.
 */
package ui.search

import androidx.core.content.ContextCompat
import com.example.flutter_utilapp.R
import com.youth.banner.listener.OnPageChangeListener
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment

class JingXuanPageChangeListener(private val fragment: JingXuanFragment) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    // Highlights the indicator dot that belongs to the selected banner page.
    override fun onPageSelected(position: Int) {
        // Example: selecting position 1 sets indicator2 to oval_6b74c7 and both indicator1 and
        // indicator3 to oval_b2b2b2. All three dots are set on every selection, so the previously
        // highlighted dot is reset. App.instance!! throws if the application instance is null.
        when (position) {
            0 -> {
                fragment.binding11.indicator1.setBackground(ContextCompat.getDrawable(App.instance!!, R.drawable.oval_6b74c7))
                fragment.binding11.indicator2.setBackground(ContextCompat.getDrawable(App.instance!!, R.drawable.oval_b2b2b2))
                fragment.binding11.indicator3.setBackground(ContextCompat.getDrawable(App.instance!!, R.drawable.oval_b2b2b2))
            }
            1 -> {
                fragment.binding11.indicator1.setBackground(ContextCompat.getDrawable(App.instance!!, R.drawable.oval_b2b2b2))
                fragment.binding11.indicator2.setBackground(ContextCompat.getDrawable(App.instance!!, R.drawable.oval_6b74c7))
                fragment.binding11.indicator3.setBackground(ContextCompat.getDrawable(App.instance!!, R.drawable.oval_b2b2b2))
            }
            2 -> {
                fragment.binding11.indicator1.setBackground(ContextCompat.getDrawable(App.instance!!, R.drawable.oval_b2b2b2))
                fragment.binding11.indicator2.setBackground(ContextCompat.getDrawable(App.instance!!, R.drawable.oval_b2b2b2))
                fragment.binding11.indicator3.setBackground(ContextCompat.getDrawable(App.instance!!, R.drawable.oval_6b74c7))
            }
        }
    }
}
