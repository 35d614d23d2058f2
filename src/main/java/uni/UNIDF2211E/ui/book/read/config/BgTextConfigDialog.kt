/*
 * A dialog whose buttons hand style actions to listener objects built with it, and which also
 * imports a font file. fontPicker copies the chosen document into the app's files, stores its path
 * and posts upConfig so the reader redraws. The background row lists the bg assets through
 * BgAdapter.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listener.ClickListener
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogReadBgTextBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import java.io.File

/**
 * The background and text of the style in use: presets, a colour of its own, a font file,
 * deleting the style, and the background pictures.
 */
class BgTextConfigDialog : BaseDialogFragment(R.layout.dialog_read_bg_text) {

    val binding by viewBinding(DialogReadBgTextBinding::bind)

    /** Picks a font file, copied into the app's fonts. */
    @JvmField
    val fontPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri ?: return@registerForActivityResult
        val context = context ?: return@registerForActivityResult
        // The path is always the same, so each pick overwrites the previous custom font.
        val file = File(File(context.filesDir, "font"), "custom.ttf")
        file.parentFile?.mkdirs()
        // If the stream is null the copy is skipped, but the path is still stored and upConfig
        // still posted.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        prefs.AppPrefs.setCustomFont(file.absolutePath)
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }

    override fun bindViews(view: View) {
        binding.tvPreset.setOnClickListener(ClickListener(this, 6))
        // The colour handler receives ReadBookConfig.durConfig as it is at the moment the dialog
        // binds.
        binding.tvBgColor.setOnClickListener(app.ui.click2.ClickHandler(ReadBookConfig.durConfig, this, 2))
        binding.tvFont.setOnClickListener(ClickHandler(this, 4))
        binding.tvDelete.setOnClickListener(ClickDispatcher2(this, 6))
        binding.tvClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.rvBg.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvBg.adapter = BgAdapter(requireContext()).apply {
            // Only file names are listed; BgAdapter prefixes them with bg/ when decoding.
            setItems(requireContext().assets.list("bg")?.toList())
        }
    }
}
