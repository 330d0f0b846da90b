/*
 * Binds a list of Drive backups to rows and handles the two actions on each row. GoogleDrive hands
 * the list in through setPP. A tap on a row opens GDConfirmImport with the row's name, id and ver.
 * The remove button runs remove, which deletes the file on an IO coroutine, then updates the list
 * and the empty-state text on the main thread.
 */
package com.q61.note.gdX

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.api.services.drive.Drive
import com.q61.note.R
import com.q61.note.databinding.ActivityGoogledriveBinding
import com.q61.note.databinding.GdItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Drive backups listed by GoogleDrive: a tap asks GDConfirmImport whether to restore the row's
 * backup; the remove button deletes the file from Drive and the row from the list.
 */
class GDAdapter(
    val context: Context,
    val activity: GoogleDrive,
    val binding: ActivityGoogledriveBinding,
    private val drive: Drive
) : RecyclerView.Adapter<GDAdapter.GDViewHolder>() {

    private var model = ArrayList<GDModel>()

    /**
     * Keeps the caller's list itself, not a copy, so remove also shortens the list the caller
     * holds; the whole list is then redrawn.
     */
    fun setPP(itemData: ArrayList<GDModel>) {
        model = itemData
        notifyDataSetChanged()
    }

    class GDViewHolder(val binding: GdItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GDViewHolder =
        GDViewHolder(GdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = model.size

    override fun onBindViewHolder(holder: GDViewHolder, position: Int) {
        val item = model[position]
        holder.binding.gdItemName.text = item.name
        holder.binding.gdItemDetails.text =
            item.date + "  " + Formatter.formatShortFileSize(context, (item.size ?: 0).toLong())
        holder.binding.gdItemCon.setOnClickListener {
            GDConfirmImport.newInstance(item.name!!, item.id!!, item.ver!!)
                .show(activity.supportFragmentManager, "confirmImport")
        }
        holder.binding.removeGDItem.setOnClickListener { remove(item) }
    }

    private fun remove(item: GDModel) {
        CoroutineScope(Dispatchers.IO).launch {
            drive.files().delete(item.id).execute()
            withContext(Dispatchers.Main) {
                // The row is looked up again after the network call, because its position may have
                // changed in the meantime; a row that is already gone is skipped.
                val index = model.indexOf(item)
                if (index >= 0) {
                    model.removeAt(index)
                    notifyItemRemoved(index)
                }
                if (model.isEmpty()) binding.addUp2.text = context.getString(R.string.emptyBU)
            }
        }
    }
}
