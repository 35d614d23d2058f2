package uni.UNIDF2211E.ui.main.fenlei

import android.os.Bundle
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityFenleiBinding

/** All categories (the featured page's "更多"): the category home on a screen of its own. */
class HomeMoreActivity : BaseActivity<ActivityFenleiBinding>() {

    override val binding by lazy { ActivityFenleiBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fl_content, FenLeiFragment()).commit()
        }
    }
}
