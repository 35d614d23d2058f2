/*
 * Edits one replace or blocking rule. setupViews loads the rule on the view model's background
 * task and then fills the fields and the title and content checkmarks. The scope toggles live in
 * scopeTitle and scopeContent, applyRule draws them as icons, and collectRule writes the fields
 * back onto the view model's rule. A global layout listener guesses whether the soft keyboard is
 * open and shows a tool popup, and insertText puts that popup's characters into the focused
 * EditText. newIntent builds the extras that setupViews reads.
 */
package uni.UNIDF2211E.ui.replace.edit

import ui.listeners.DismissRuleClickListener
import uni.UNIDF2211E.data.appDb
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import callback.HelpCallback
import com.example.flutter_utilapp.R
import core.AppConst
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ActivityReplaceEditBinding
import uni.UNIDF2211E.ui.widget.KeyboardToolPop
import app.util.DialogShower
import app.util.ListPicker
import kotlin.math.abs

class ReplaceEditActivity :
    VMFullBaseActivity<ActivityReplaceEditBinding, ReplaceEditViewModel>(),
    ViewTreeObserver.OnGlobalLayoutListener,
    KeyboardToolPop.InsertListener {

    /**
     * Because the view model outlives a recreated activity, a rule stored here is reused before
     * any database lookup.
     */
    override val viewModel by viewModels<ReplaceEditViewModel>()
    override val binding by lazy {
        ActivityReplaceEditBinding.bind(layoutInflater.inflate(R.layout.activity_replace_edit, null))
    }
    private var popup: KeyboardToolPop? = null
    /**
     * These defaults only hold until applyRule copies the loaded rule's flags.
     */
    private var scopeTitle = true
    @JvmField
    var scopeContent = false
    /**
     * This is the keyboard state from the previous layout pass, so the popup is dismissed only
     * when the keyboard goes from shown to hidden.
     */
    private var keyboardShown = false

    /** Leaves the editor without saving. */
    private fun forceClose() = finish()

    override fun setupViews(savedInstanceState: Bundle?) {
        popup = KeyboardToolPop(this, AppConst.keyboardToolChars, this)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        viewModel.execute {
            // The rule comes from the first source that has one: the view model's rule, then the
            // database row for the "id" extra (-1 when absent), then a new rule built from the
            // extras.
            viewModel.rule ?: appDb.replaceRuleDao.findById(intent.getLongExtra("id", -1)) ?: ReplaceRule(
                isReplace = intent.getBooleanExtra("replace", true),
                isRegex = intent.getBooleanExtra("isRegex", true)
            ).apply {
                // Only non-null extras override the new rule's defaults.
                intent.getStringExtra("pattern")?.let { pattern = it }
                intent.getStringExtra("scope")?.let { scope = it }
            }
        }.onSuccess { rule ->
            viewModel.rule = rule
            // An id given is a rule being edited, else a new one.
            val verb = if (intent.getLongExtra("id", -1) > 0) "编辑" else "新增"
            binding.apply {
                // A replace rule gets the replace labels and the replace-to row. A blocking rule
                // hides that row.
                if (rule.isReplace) {
                    tvTitle.text = "${verb}替换文字规则"
                    tvReplaceRule.text = "将内容"
                    tvScope.text = "适用范围"
                    llReplaceTo.visibility = View.VISIBLE
                } else {
                    tvTitle.text = if (verb == "新增") "新建屏蔽规则" else "编辑屏蔽规则"
                    tvReplaceRule.text = "屏蔽内容"
                    tvScope.text = "适用范围"
                    llReplaceTo.visibility = View.GONE
                }
                etName.setText(rule.name)
                etReplaceRule.setText(rule.pattern)
                etReplaceTo.setText(rule.replacement)
                // applyRule also resets the activity's scope flags, so later toggles start from
                // the rule's saved values.
                applyRule(rule)
                etScope.setText(rule.scope)
            }

        }
        binding.ivBack.setOnClickListener { forceClose() }
        binding.tvSure.setOnClickListener {
            // An empty name or rule only changes the hint, and nothing is saved.
            if (binding.etName.text.toString().isNullOrEmpty()) {
                // 名称标记为必填
                binding.etName.hint = "名称(标记为必填)"
                return@setOnClickListener
            }
            if (binding.etReplaceRule.text.toString().isNullOrEmpty()) {
                // 规则标记为必填
                binding.etReplaceRule.hint = "规则(标记为必填)"
                return@setOnClickListener
            }
            // Writes the field values into the view model's rule, then saves it and closes.
            viewModel.rule = collectRule()
            DismissRuleClickListener(this, 15).onClick(it)
        }
        binding.llBiaoti.setOnClickListener {
            // collectRule copies the toggled flag and the current field text onto the rule, and
            // applyRule redraws both icons from it.
            scopeTitle = !scopeTitle
            applyRule(collectRule())
        }
        binding.llZhengwen.setOnClickListener {
            scopeContent = !scopeContent
            applyRule(collectRule())
        }
    }

    /**
     * When the view model holds a rule, that same object is changed in place and returned, so
     * viewModel.rule already carries the field values. Only when it is null is a new rule
     * returned, and that rule is not stored.
     */
    fun collectRule(): ReplaceRule {
        return (viewModel.rule ?: ReplaceRule()).apply {
            name = binding.etName.text.toString()
            pattern = binding.etReplaceRule.text.toString()
            replacement = binding.etReplaceTo.text.toString()
            scopeTitle = this@ReplaceEditActivity.scopeTitle
            scopeContent = this@ReplaceEditActivity.scopeContent
            scope = binding.etScope.text.toString()
        }
    }

    fun applyRule(rule: ReplaceRule) {
        // Copies the flags into the activity first, so the next toggle flips the value now shown.
        scopeTitle = rule.scopeTitle
        scopeContent = rule.scopeContent
        if (scopeContent) {
            binding.ivZhengwen
                .setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_check_r)
                )
        } else {
            binding.ivZhengwen
                .setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_uncheck_r)
                )
        }
        if (scopeTitle) {
            binding.ivBiaoti
                .setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_check_r)
                )
        } else {
            binding.ivBiaoti
                .setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_uncheck_r)
                )
        }
    }

    override fun insertText(text: String) {
        // The first tool character opens the help list instead of being typed.
        if (text == AppConst.keyboardToolChars[0]) {
            val regexHelpText = listOf("正则教程")
            ListPicker.showWithTitle(
                this@ReplaceEditActivity,
                getString(R.string.help),
                regexHelpText,
                HelpCallback(this@ReplaceEditActivity)
            )
            return
        }
        if (text.isBlank()) return
        window.decorView.findFocus()?.let {
            if (it is EditText) {
                val start: Int = it.selectionStart
                val end: Int = it.selectionEnd
                val edit: Editable = it.editableText//获取EditText的文字
                // A negative start (no selection) or a cursor at the end appends. Example: for
                // "abcde" with selection 1..3, "x" gives "axde".
                if (start < 0 || start >= edit.length) {
                    edit.append(text)
                } else {
                    edit.replace(start, end, text)//光标所在位置插入文字
                }
            }
        }
    }
    override fun onGlobalLayout() {
        val r = Rect()

        window.decorView.getWindowVisibleDisplayFrame(r)
        val screenHeight = DialogShower.getDisplayMetrics(this).heightPixels
        // Example: a 2000px screen with a visible bottom at 1200 gives 800, which is above 400, so
        // the keyboard counts as shown.
        val heightDifference = screenHeight - r.bottom
        // 判断键盘是否打开
        val isShown = abs(heightDifference) > screenHeight / 5
        val lastShown = keyboardShown
        if (isShown) {
            keyboardShown = true
            binding.root.setPadding(0, 0, 0, 100)
            popup?.let { pop ->
                if (!pop.isShowing && !isFinishing) {
                    pop.showAtLocation(binding.llContent, Gravity.BOTTOM, 0, 0)
                }
            }
        } else {
            keyboardShown = false
            binding.root.setPadding(0, 0, 0, 0)
            if (lastShown) {
                popup?.let { pop ->
                    pop.dismiss()
                }
            }
        }
    }
    companion object {

        /**
         * The extra keys match the ones setupViews reads. A null pattern or scope keeps the new
         * rule's own value.
         */
        fun newIntent(
            context: Context,
            ruleId: Long = -1,
            pattern: String? = null,
            isReplace: Boolean = true,
            isRegex: Boolean = false,
            scopeContent: String? = null
        ): Intent {
            return Intent(context, ReplaceEditActivity::class.java).apply {
                putExtra("id", ruleId)
                putExtra("pattern", pattern)
                putExtra("replace", isReplace)
                putExtra("isRegex", isRegex)
                putExtra("scope", scopeContent)
            }
        }

        /**
         * Exposes IntentFactory to Java callers as a static field.
         */
        @JvmField
        val factory = IntentFactory
    }

    /** The same intents, under the name the rule screens call them by. */
    object IntentFactory {
        /**
         * Forwards with isRegex and scope left at their defaults.
         */
        fun newIntent(context: Context, ruleId: Long = -1, pattern: String? = null, isReplace: Boolean = true) =
            Companion.newIntent(context, ruleId, pattern, isReplace)

        /** The Java form: mask marks the arguments left at their defaults. */
        @JvmStatic
        fun newIntent(context: Context, ruleId: Long, isReplace: Boolean, mask: Int) =
            Companion.newIntent(context, ruleId, isReplace = isReplace)
    }

}
