package uni.UNIDF2211E.ui.welcome

import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityWelcomeBinding

open class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeBinding.inflate(layoutInflater)
    }

    private val adTypes = AdTypeSet()


    /**
     * Holds every ad type except AD_NONE. Each activity instance builds its own set.
     */
    private class AdTypeSet : HashSet<Int>() {
        init {
            add(AD_SMO)
            add(AD_MAIN3)
            add(AD_MAIN1)
        }
    }


    companion object {

        /**
         * Zero stands for no ad type being chosen.
         */
        const val AD_NONE = 0
        const val AD_SMO = 1
        const val AD_MAIN1 = 6
        const val AD_MAIN3 = 5

    }
}
