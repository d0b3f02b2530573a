/*
 * Gives each fragment one binding, created in onCreateView and returned as its root, plus a fixed
 * setup sequence run from onViewCreated. Every hook defaults to forwarding down a chain that ends
 * in a no-op. A subclass overrides whichever name it uses, and the other steps still run in order.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base of the main screen's fragments: inflates the binding, then runs setupViews,
 * setupListeners and setupObservers, in that order, once the view exists. The fragments name the
 * same steps in several ways; each other name is called by the step it belongs to.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    open fun inflateBinding(inflater: LayoutInflater): ViewBinding = createBinding(inflater)

    open fun createBinding(inflater: LayoutInflater): ViewBinding = getViewBinding(inflater)

    /**
     * The end of the inflate chain: a subclass that overrides none of the three names fails here
     * with NotImplementedError.
     */
    open fun getViewBinding(inflater: LayoutInflater): VB =
        throw NotImplementedError("${javaClass.simpleName} inflates no binding")

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast is unchecked, so a binding of the wrong type fails only later, where a VB
        // member is used.
        binding = inflateBinding(inflater) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        setupObservers()
    }

    open fun setupViews() = setupRecyclerView()

    open fun setupRecyclerView() {}

    open fun setupListeners() = bindListeners()

    open fun bindListeners() {}

    /**
     * The chain runs initData, observeData, observeCollections, observeViewModel, then
     * observeState. Overriding one link cuts off the links after it unless the override calls
     * super.
     */
    open fun setupObservers() = initData()

    open fun initData() = observeData()

    open fun observeData() = observeCollections()

    open fun observeCollections() = observeViewModel()

    open fun observeViewModel() = observeState()

    open fun observeState() {}

    fun toast(content: String) {
        // Runs on the main thread, tied to the fragment's lifecycle. Empty text shows no toast.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!TextUtils.isEmpty(content)) {
                Toast.makeText(requireContext(), content, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showMessage(content: String) = toast(content)
}
