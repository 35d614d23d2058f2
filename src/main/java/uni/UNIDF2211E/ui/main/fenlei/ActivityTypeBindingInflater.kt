/*
 * Inflates activity_type with no parent and binds it into an ActivityTypeBinding, exposed as a
 * function that takes no arguments.
 */
package uni.UNIDF2211E.ui.main.fenlei

import androidx.core.app.ComponentActivity
import com.example.flutter_utilapp.R
import uni.UNIDF2211E.databinding.ActivityTypeBinding

class ActivityTypeBindingInflater(private val activity: ComponentActivity, private val shouldSetContentView: Boolean = false) : Function0<ActivityTypeBinding> {

    override fun invoke(): ActivityTypeBinding {
        val rootView = activity.layoutInflater.inflate(R.layout.activity_type, null, false)
        return rootView.let {
            // With the default false, the root is left unattached, and the caller must set it as
            // the content view.
            ActivityTypeBinding.bind(it).also { binding ->
                if (shouldSetContentView) {
                    activity.setContentView(binding.root)
                }
            }
        }
    }

}
