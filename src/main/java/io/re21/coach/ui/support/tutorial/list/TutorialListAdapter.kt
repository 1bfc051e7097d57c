package io.re21.coach.ui.support.tutorial.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.TutorialItemBinding2
import app.di.AppExecutors
import io.re21.coach.R
import io.re21.coach.vo.TutorialItem
import widgets.BindingListAdapter

/**
 * The tutorials of the support screen, one row each; a tapped row goes to [callback].
 */
class TutorialListAdapter(
    appExecutors: AppExecutors,
    private val callback: ViewState,
) : BindingListAdapter<TutorialItem, TutorialItemBinding2>(appExecutors, object : DiffUtil.ItemCallback<TutorialItem>() {
    override fun areItemsTheSame(oldItem: TutorialItem, newItem: TutorialItem) = oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: TutorialItem, newItem: TutorialItem) = oldItem == newItem
}) {

    /** What a row does when tapped: the row binding calls [onItemClick] with its tutorial. */
    class ViewState(@JvmField val onItemClick: (TutorialItem) -> Unit)

    override fun createBinding(parent: ViewGroup, viewType: Int): TutorialItemBinding2 =
        DataBindingUtil.inflate<TutorialItemBinding2>(
            LayoutInflater.from(parent.context), R.layout.tutorial_list_item, parent, false
        ).also { it.setViewState(callback) }

    override fun bindItem(binding: TutorialItemBinding2, item: TutorialItem) {
        binding.setItem(item)
    }
}
