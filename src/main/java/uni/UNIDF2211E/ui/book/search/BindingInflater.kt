/*
 * Builds an ActivityBookResultBinding by hand from the activity_book_result layout, and serves as
 * the initializer of a lazy binding. It inflates the layout with no parent, then looks up each
 * required child view by id in a fixed order. Each lookup is nested inside the previous one's let,
 * so the binding is built only when every lookup succeeds. The mutable viewID holds the id being
 * looked up, so when a lookup returns null the exception thrown after the chain names that id. The
 * activity content is set only when the constructor flag asks for it.
 */
package uni.UNIDF2211E.ui.book.search

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.example.flutter_utilapp.R

import uni.UNIDF2211E.databinding.ActivityBookResultBinding
import uni.UNIDF2211E.ui.widget.dynamiclayout.DynamicFrameLayout

/**
 * Implements () -> ActivityBookResultBinding so an instance can be passed straight to lazy.
 * setContentView decides whether building the binding also makes its root the activity content.
 */
class BindingInflater(private val componentActivity: ComponentActivity, private val setContentView: Boolean) : () -> ActivityBookResultBinding {
    
    override fun invoke(): ActivityBookResultBinding {
        // Inflates with a null parent and attachToRoot false, so the tree stays detached until
        // setContentView runs. With no parent, the XML root's layout params are not resolved
        // against one.
        val root = componentActivity.layoutInflater.inflate(R.layout.activity_book_result, null, false)
        // Holds the id of the lookup in progress. It is reassigned before each findChildViewById,
        // so after a failed lookup it still names the missing view.
        var viewID = R.id.content_view
        // content_view, ll_bar and ll_top are only checked for presence. Their lets ignore the
        // found view and none of them is passed to the binding, yet a missing one still stops the
        // whole chain.
        ViewBindings.findChildViewById<DynamicFrameLayout>(root, viewID)?.let {
            viewID = R.id.et_search
            ViewBindings.findChildViewById<EditText>(root, viewID)?.let { etSearch ->
                viewID = R.id.fb_stop
                ViewBindings.findChildViewById<LinearLayout>(root, viewID)?.let { fbStop ->
                    viewID = R.id.iv_back
                    ViewBindings.findChildViewById<AppCompatImageView>(root, viewID)?.let { ivBack ->
                        viewID = R.id.iv_search
                        ViewBindings.findChildViewById<AppCompatImageView>(root, viewID)?.let { ivSearch ->
                            viewID = R.id.iv_search_type
                            ViewBindings.findChildViewById<ImageView>(root, viewID)?.let { ivSearchType ->
                                viewID = R.id.iv_source
                                ViewBindings.findChildViewById<ImageView>(root, viewID)?.let { ivSource ->
                                    viewID = R.id.ll_bar
                                    ViewBindings.findChildViewById<LinearLayout>(root, viewID)?.let {
                                        viewID = R.id.ll_search_type
                                        ViewBindings.findChildViewById<LinearLayout>(root, viewID)?.let { llSearchType ->
                                            viewID = R.id.ll_source
                                            ViewBindings.findChildViewById<LinearLayout>(root, viewID)?.let { llSource ->
                                                viewID = R.id.ll_top
                                                ViewBindings.findChildViewById<LinearLayout>(root, viewID)?.let {
                                                    viewID = R.id.recycler_view
                                                    ViewBindings.findChildViewById<RecyclerView>(root, viewID)?.let { recyclerView ->
                                                        viewID = R.id.refresh_progress_bar
                                                        ViewBindings.findChildViewById<LinearLayout>(root, viewID)?.let { refreshProgressBar ->
                                                            viewID = R.id.tvCancel
                                                            ViewBindings.findChildViewById<TextView>(root, viewID)?.let { tvCancel ->
                                                                viewID = R.id.tv_no_data
                                                                ViewBindings.findChildViewById<TextView>(root, viewID)?.let { tvNoData ->
                                                                    viewID = R.id.tv_progress
                                                                    ViewBindings.findChildViewById<TextView>(root, viewID)?.let { tvProgress ->
                                                                        viewID = R.id.tv_search_type
                                                                        ViewBindings.findChildViewById<TextView>(root, viewID)?.let { tvSearchType ->
                                                                            viewID = R.id.tv_source
                                                                            ViewBindings.findChildViewById<TextView>(root, viewID)?.let { tvSource ->
                                                                                val rootLayout = root as LinearLayout
                                                                                // The root comes first, then the fifteen found views
                                                                                // in the order they were looked up, leaving out the
                                                                                // three presence-only checks.
                                                                                val binding = ActivityBookResultBinding(rootLayout, etSearch, fbStop, ivBack, ivSearch, ivSearchType, ivSource, llSearchType, llSource, recyclerView, refreshProgressBar, tvCancel, tvNoData, tvProgress, tvSearchType, tvSource)
                                                                                // With false, as ResultActivity passes, invoke
                                                                                // returns the binding without attaching its root to
                                                                                // the activity.
                                                                                if (setContentView)
                                                                                    componentActivity.setContentView(rootLayout)
                                                                                // Returning from inside the innermost let leaves
                                                                                // invoke, so the throw below runs only if some
                                                                                // lookup returned null.
                                                                                return binding
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_search is absent, viewID was set to R.id.et_search just before the failed
        // lookup, so the message ends with that view's full resource name from getResourceName.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(viewID)))
    }
    
}
