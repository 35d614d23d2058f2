/*
 * Builds the "my" screen: loadData wires each row of the bound layout to an action, such as
 * opening an activity, showing a dialog, posting an update-check event or passing the row to a
 * shared click helper. The binding is created lazily from the fragment's existing view.
 * refreshView and onResume keep the version label and the night overlay in step with the app's
 * current state.
 */
package uni.UNIDF2211E.ui.main.my

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.click.ClickDispatcher
import app.click.ClickHandler
import app.listener.ActionClickListener2
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import prefs.AppPrefs
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseFragment
import uni.UNIDF2211E.databinding.FragmentMyConfigNewBinding
import uni.UNIDF2211E.ui.about.AppLogDialog
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkViewModel
import uni.UNIDF2211E.ui.book.group.GroupManageDialog
import uni.UNIDF2211E.ui.about.DisclaimerActivity
import uni.UNIDF2211E.ui.config.HelpActivity
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.ui.main.rss.RssActivity
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.toastOnUi
import uni.UNIDF2211E.utils.visible

class MyFragment : BaseFragment(R.layout.fragment_my_config_new) {

    /**
     * The binding comes from requireView, so touching it before the view exists or after it is
     * destroyed throws instead of returning null.
     */
    val binding: FragmentMyConfigNewBinding by viewBinding { fragment: Fragment ->
        FragmentMyConfigNewBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to this fragment, so the model outlives configuration changes but is not shared with
     * the activity.
     */
    val viewModel by viewModels<AllBookmarkViewModel>()
    private val restore = registerForActivityResult(HandleFileContract()) {
    }
    private val selectFolder = registerForActivityResult(HandleFileContract()) {
    }

    override fun initView(view: View) {
    }

    override fun loadData() {
        binding.llBackUp.setOnClickListener { startBackupActivity() }
        binding.llCheckUpdate.setOnClickListener {
            it.context.apply {
                toastOnUi("正在检测更新")
            }
            // Only the value true is posted on the "CHECK_UPDATE" key; the check itself is left to
            // whatever observes that key.
            LiveEventBus.get<Boolean>("CHECK_UPDATE").post(true)
        }
        binding.llBookSource.setOnClickListener  {
            requireContext().apply {
                val i = Intent(this, BookSourceMainActivity::class.java)
                startActivity(i)
            }
        }
        binding.llSetting.setOnClickListener { startSettingActivity() }
        binding.llClearCache.setOnClickListener(ActionClickListener2(this, 15))
        // The about label: a tap shows the disclaimer, a long press the help pages.
        binding.tvVersion.setOnClickListener { startActivity(Intent(requireContext(), DisclaimerActivity::class.java)) }
        // Returning true consumes the long press, so the tap handler does not also open the
        // disclaimer.
        binding.tvVersion.setOnLongClickListener { startActivity(Intent(requireContext(), HelpActivity::class.java)); true }
        binding.llRss.setOnClickListener { startActivity(Intent(requireContext(), RssActivity::class.java)) }
        // Both dialogs go on the child fragment manager, so they are tied to this fragment, and
        // their tags name them there.
        binding.llBookGroup.setOnClickListener { GroupManageDialog().show(childFragmentManager, "groupManage") }
        binding.llLog.setOnClickListener { AppLogDialog().show(childFragmentManager, "appLog") }
    }

    /** Backup and settings open through the shared click handlers, which also log the click. */
    fun startBackupActivity() = ClickHandler(this, 17).onClick(binding.llBackUp)

    fun startSettingActivity() = ClickDispatcher(this, 18).onClick(binding.llSetting)

    override fun refreshView() {
        setVersionText()
        // The night overlay is shown only while night mode is on; gone takes it out of layout
        // rather than just hiding it.
        if (AppPrefs.isNightMode()) {
            binding.flNight.visible()
        } else {
            binding.flNight.gone()
        }
    }

    fun setVersionText() {
        // The label is the version name with a leading v, e.g. a versionName of 1.2.0 shows as
        // v1.2.0.
        binding.tvVersion.text = "v${App.instance!!.versionName}"
    }

    override fun onResume() {
        super.onResume()
        // Setting the label here too refreshes it each time the fragment comes back to the
        // foreground, not only when refreshView runs.
        setVersionText()
    }
}
