package uni.UNIDF2211E.ui.book.bookmark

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
    var bookmark: Bookmark? = null
    /**
     * A value of -1 means no list position was given.
     */
    var editPos: Int? = -1
    private val allBookmarkViewModel by viewModels<AllBookmarkViewModel>()
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    override fun initData(savedInstanceState: Bundle?) {
        bookmark = intent?.getParcelableExtra("key")
        // A missing extra gives -1. A null value is possible only when the intent itself is null.
        editPos = intent?.getIntExtra("editPos", -1)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The screen requires a Bookmark under "key", and !! throws here if it is absent.
        binding.tvChapterName.text = bookmark!!.chapterName
        binding.tvTitle.text = bookmark!!.bookName
        binding.editBookText.text = bookmark!!.bookText
        binding.editContent.setText(bookmark!!.content)
        binding.goRead.setOnClickListener {
            // Going to read returns the bookmark without editPos, so any unsaved note edits are
            // not written back.
            setResult(RESULT_OK, Intent().putExtra("key", bookmark))
            finish()
        }
        binding.ivSave.setOnClickListener {
            bookmark?.content = binding.editContent.text.toString()
            // A null editPos is sent as -1.
            setResult(RESULT_OK, Intent().putExtra("key", bookmark).putExtra("editPos", editPos ?: -1))
            finish()
        }
        binding.ivDelete.setOnClickListener {
            // RESULT_FIRST_USER marks a delete, which carries only the position and no bookmark.
            setResult(RESULT_FIRST_USER, Intent().putExtra("editPos", editPos ?: -1))
            finish()
        }
    }

    override fun isUpdateCheckEnabled() = true

    override fun onResume() {
        super.onResume()
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
