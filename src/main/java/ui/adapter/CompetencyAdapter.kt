/*
 * Shows each CompetencyView as an item_competency row, binding its name and note by position.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pe.com.peruapps.cubicol.model.CompetencyView
import pe.cubicol.android.sdlasflores.R

/**
 * The list is read on every bind and count, so changes to it appear only after the caller notifies
 * the adapter.
 */
class CompetencyAdapter(val items: MutableList<CompetencyView>) : RecyclerView.Adapter<CompetencyAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.competencyName)
        val note: TextView = view.findViewById(R.id.competencyNote)
    }

    /**
     * attachToParent is false because RecyclerView attaches the rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_competency, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].name
        holder.note.text = items[position].note
    }

    override fun getItemCount() = items.size
}
