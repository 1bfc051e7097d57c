package io.re21.coach.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.NotificationListBinding as NotificationListFragmentBinding
import app.di.AppExecutors
import app.notifications.HiltFragmentBase
import app.notifications.NotificationClickAction
import app.notifications.NotificationListAdapter
import delegates.autoCleared
import io.re21.coach.vo.PushMessage
import javax.inject.Inject

/**
 * The push messages received so far. Tapping one marks it read and opens the screen its link names.
 */
class NotificationListFragment : HiltFragmentBase() {

    @Inject
    lateinit var appExecutors: AppExecutors

    val viewModel: NotificationListViewModel by viewModels()

    var binding by autoCleared<NotificationListFragmentBinding>()
    var adapter by autoCleared<NotificationListAdapter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The click action is a plain Function1 written in Java; it takes the message and returns Unit.
        @Suppress("UNCHECKED_CAST")
        val onClick = NotificationClickAction(this) as (PushMessage) -> Unit
        adapter = NotificationListAdapter(appExecutors, NotificationListAdapter.ClickHandler(onClick))
        binding.list.adapter = adapter
        // A null resource leaves the list as it is.
        viewModel.notifications.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                val messages = resource.data.orEmpty()
                adapter.submitList(messages)
                binding.empty.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
