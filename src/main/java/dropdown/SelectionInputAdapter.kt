package dropdown

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import io.re21.coach.vo.SelectionInputItem

/**
 * The list under a Re21DropdownInputLayout: one row per item, showing the item's text.
 */
class SelectionInputAdapter<T : SelectionInputItem>(context: Context) :
    ArrayAdapter<T>(context, android.R.layout.simple_list_item_1) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.getText(context.resources)
        return view
    }
}
