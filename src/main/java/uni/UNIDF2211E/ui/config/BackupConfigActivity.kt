/*
 * Screen for choosing the backup location and starting backup or restore. A pick from either file
 * launcher is stored under the "backupUri" preference, and refreshBackupUri is then called to show
 * it. The backup and restore buttons hand the activity itself, with a code, to their click
 * dispatchers. initData calls refreshBackupUri so that a saved location shows as soon as the
 * screen opens.
 */
package uni.UNIDF2211E.ui.config

import analytics.AnalyticsUtils
import android.os.Bundle
import app.click.ClickDispatcher
import app.listener.ActionClickListener
import app.ui.listeners.CheckedItemsDialog
import app.util.PrefsUtils
import storage.Backup
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.databinding.ActivityBackupConfigNewBinding
import uni.UNIDF2211E.ui.document.HandleFileContract
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

class BackupConfigActivity :
    BaseActivity<ActivityBackupConfigNewBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBackupConfigNewBinding.inflate(layoutInflater)
    }

    @JvmField
    val backupLauncher = registerForActivityResult(HandleFileContract()) {
        // A null uri, as from a cancelled pick, stores nothing and leaves the label unchanged.
        it.uri?.let {
            // A content URI is saved whole, so the backup can reach its tree again.
            if (it.scheme == "content") {
                PrefsUtils.putPrefString(this, "backupUri", it.toString())
                refreshBackupUri()
            } else {
                // For any other scheme only the path part is stored, so the scheme and authority
                // are dropped.
                PrefsUtils.putPrefString(this, "backupUri", it.path.toString())
                refreshBackupUri()
            }
        }
    }

    @JvmField
    val restoreLauncher = registerForActivityResult(HandleFileContract()) {
        // This writes the same "backupUri" key as backupLauncher, so a restore pick replaces the
        // backup location too.
        it.uri?.let {
            if (it.scheme == "content") {
                PrefsUtils.putPrefString(this, "backupUri", it.toString())
                refreshBackupUri()
            } else {
                PrefsUtils.putPrefString(this, "backupUri", it.path.toString())
                refreshBackupUri()
            }
        }
    }

    @JvmField
    val directoryLauncher = registerForActivityResult(HandleFileContract()) {
    }

    private val webdavDirLauncher = registerForActivityResult(HandleFileContract()) {
    }

    /** The restore dispatcher (app.listener.ActionClickListener) reads the launcher through this. */
    fun getRestoreLauncher() = restoreLauncher

    override fun showTitleBar(): Boolean {
        return true
    }

    override fun handleSavedState(bundle: Bundle?) {

    }

    override fun initListeners() {
        // 戻るボタンの監視
        binding.ivBack.setOnClickListener {
            finish()
        }


        binding.webDavRestore.setOnLongClickListener {


            // A long press on restore writes no preference and only redraws the stored location.
            refreshBackupUri()
            true
        }

        binding.backupUri.setOnClickListener {
            backupLauncher.launch {}
        }

        binding.webDavBackup.setOnClickListener(ClickDispatcher(this, 11))
        // A long press picks the items that a backup holds.
        binding.webDavBackup.setOnLongClickListener {
            AnalyticsUtils.showAlert(this, "备份内容", null,
                CheckedItemsDialog(Backup.keys.map { Backup.asMap()[it] != false }.toBooleanArray()))
            true
        }

        binding.webDavRestore.setOnClickListener(ActionClickListener(this, 12))

    }

    override fun initData() {
        refreshBackupUri()


    }

    fun refreshBackupUri() {
        // Only a null stored value hides the label; any stored string is shown as it is.
        if (PrefsUtils.getPrefString(this, "backupUri", null) == null) {
            binding.tvBackupUri.gone()

        } else {
            binding.tvBackupUri.visible()
            binding.tvBackupUri.text =
                "${PrefsUtils.getPrefString(this, "backupUri", null)}"

        }
    }

    companion object {
        const val defaultValue = 0
    }

}
