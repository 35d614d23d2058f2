/*
 * Turns a binding factory into a property delegate. The activity form wraps it in a synchronized
 * lazy, so it runs once per activity. Both fragment forms end in FragmentViewBindingProperty,
 * which keeps the last binding beside the view it came from and binds again whenever the
 * fragment's view is another object.
 */
package uni.UNIDF2211E.utils.viewbindingdelegate

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Activity form: `by viewBinding(XBinding::inflate)`, inflated once on first use. */
fun <T : ViewBinding> ComponentActivity.viewBinding(
    bindingInflater: (LayoutInflater) -> T,
    setContentView: Boolean = false
): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // With the default false, the caller still has to call setContentView(binding.root) itself.
    bindingInflater(layoutInflater).also { if (setContentView) setContentView(it.root) }
}

/** Fragment form taking the fragment: `by viewBinding { fragment -> XBinding.bind(fragment.requireView()) }`. */
fun <F : Fragment, V : ViewBinding> F.viewBinding(viewBinder: (F) -> V): ReadOnlyProperty<F, V> =
    FragmentViewBindingProperty(viewBinder)

/** Fragment form taking the view: `by viewBinding(XBinding::bind)`. */
fun <F : Fragment, V : ViewBinding> F.viewBinding(
    vbFactory: (View) -> V,
    viewProvider: (F) -> View = Fragment::requireView
): ReadOnlyProperty<F, V> = FragmentViewBindingProperty { vbFactory(viewProvider(it)) }

/** Binds once per fragment view; a new view (after the old one is destroyed) is bound again. */
class FragmentViewBindingProperty<F : Fragment, V : ViewBinding>(
    private val viewBinder: (F) -> V
) : ReadOnlyProperty<F, V> {
    private var binding: V? = null
    private var boundView: View? = null

    override fun getValue(thisRef: F, property: KProperty<*>): V {
        val view = thisRef.view
        // A null view never reuses the cache; the call falls through to viewBinder, where the
        // default Fragment::requireView throws.
        binding?.let { if (view != null && view === boundView) return it }
        return viewBinder(thisRef).also {
            binding = it
            boundView = view
        }
    }
}
