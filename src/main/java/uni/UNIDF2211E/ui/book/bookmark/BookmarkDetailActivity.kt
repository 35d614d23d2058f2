/*
 * Shows one bookmark passed in the launching intent: its chapter, book name and book text, and an
 * editable note, with back, read, save and delete buttons. The read, save and delete work is
 * delegated to listener objects that receive this activity. The activity exposes bookmark,
 * position and readBookLauncher as public members for those listeners to use.
 */
package uni.UNIDF2211E.ui.book.bookmark

import app.bookmark.tasks.ClickDispatcher
import app.bookmark.tasks.MultiClickListener
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding

import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.ActivityBookmarkDetailBinding

class BookmarkDetailActivity : BaseActivity<ActivityBookmarkDetailBinding>() {


    override val binding by lazy { ActivityBookmarkDetailBinding.inflate(layoutInflater) }
    @JvmField
    var bookmark: Bookmark? = null
    /**
     * Row index in the list the detail was opened from. It is -1 when the extra is absent, and
     * null only if there is no intent.
     */
    var editPos: Int? = -1
    private val allBookmarkViewModel by viewModels<AllBookmarkViewModel>()
    /**
     * Registered in a field initializer so it exists before the activity starts, as the activity
     * result API requires; its result is ignored.
     */
    @JvmField
    val readBookLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /** The bookmark's row in the list it was opened from. */
    val position: Int? get() = editPos

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The intent must carry a Bookmark under "key"; the non-null assertions below throw
        // otherwise.
        bookmark = intent?.getParcelableExtra("key")
        editPos = intent?.getIntExtra("editPos", -1)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvChapterName.text = bookmark!!.chapterName
        binding.tvTitle.text = bookmark!!.bookName
        binding.editBookText.text = bookmark!!.bookText
        binding.editContent.setText(bookmark!!.content)
        binding.goRead.setOnClickListener(ClickDispatcher(this, 0))
        binding.ivSave.setOnClickListener(MultiClickListener(this, binding, 0))
        binding.ivDelete.setOnClickListener(app.ui.click.ActionClickListener(this, 2))
    }

    override fun isUpdateCheckEnabled() = true

    override fun onResume() {
        super.onResume()
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
