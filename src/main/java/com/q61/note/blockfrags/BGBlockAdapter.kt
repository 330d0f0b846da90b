/*
 * Binds ModelBG tiles into a RecyclerView and turns a tap into a write to the block through
 * BlockDataViewModel. setBG supplies the list, premium state, current choice and block uid; until
 * it runs, the list is empty and nothing shows. The tick follows chosen, which a tap updates
 * locally before redrawing every row, so the tick moves without waiting for the database to echo
 * back.
 */
package com.q61.note.blockfrags

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.R
import com.q61.note.custom.CustomClasses
import com.q61.note.custom.ModelBG
import com.q61.note.databinding.BgItemBlockBinding
import com.q61.note.db.BlockDataViewModel
import com.q61.note.premium.Premium

/**
 * The background tiles of BGBlockFrag. A tap writes the tile's image name as the block's bg. The
 * "nb" tile asks the host for the user's own photo through OnBGClickListener. For a free user
 * (premium 0) the tiles flagged premium 1 open the Premium screen instead, as in custom/BGAdapter.
 */
class BGBlockAdapter(val context: Context, val blockDataViewModel: BlockDataViewModel) :
    RecyclerView.Adapter<BGBlockAdapter.BGViewHolder>() {

    private var model: ArrayList<ModelBG> = ArrayList()
    private var premium = 0
    /**
     * Compared by image name, so it must be the same string the tiles carry, such as the block's
     * stored bg.
     */
    private var chosen = ""
    private var blockUID = ""
    /**
     * Stays null until the host registers; until then a tap on the own-photo tile does nothing.
     */
    private var onBGClickListener: OnBGClickListener? = null

    interface OnBGClickListener {
        fun onClickBG()
    }

    fun setOnBGClickListener(listener: OnBGClickListener) {
        this.onBGClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBG(itemData: ArrayList<ModelBG>, premium: Int, chosen: String, blockUID: String) {
        this.model = itemData
        this.premium = premium
        this.chosen = chosen
        this.blockUID = blockUID
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BGViewHolder {
        val binding: BgItemBlockBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.bg_item_block, parent, false
        )
        return BGViewHolder(binding)
    }

    class BGViewHolder(binding: BgItemBlockBinding) : RecyclerView.ViewHolder(binding.root) {
        val img = binding.bgImage
        val star = binding.premiumTheme
        val tick = binding.selected
        val custom = binding.customCon
        val add = binding.add
    }

    override fun onBindViewHolder(holder: BGViewHolder, position: Int) {
        val bg = model[position]
        // The own-photo tile is found by its key, not its image name, and never shows the tick
        // even if its name equals chosen.
        val addOwn = bg.key == "nb"
        // imagename!! throws for a tile without a name, so every tile, the own-photo one included,
        // needs one.
        CustomClasses(context).setBGImage(context, holder.img, bg.imagename!!)
        holder.custom.visibility = if (addOwn) View.VISIBLE else View.GONE
        holder.tick.visibility = if (!addOwn && bg.imagename == chosen) View.VISIBLE else View.GONE

        // A tile is locked only for a free user on a premium tile: premium 1 unlocks every tile,
        // and a free user can still pick tiles whose premium is 0.
        val locked = premium == 0 && bg.premium == 1
        holder.star.visibility = if (locked) View.VISIBLE else View.GONE
        // Recycled rows get their listeners set again, so a locked tile never keeps a free one's.
        val click = View.OnClickListener {
            when {
                locked -> {
                    val intent = Intent(context, Premium::class.java)
                    intent.putExtra("activity", "O")
                    context.startActivity(intent)
                }
                addOwn -> onBGClickListener?.onClickBG()
                else -> bgClicked(bg.imagename!!)
            }
        }
        // The star and add views get the same listener as the row, so a tap on them follows the
        // same locked, own-photo, pick order instead of being taken by the child.
        for (v in listOf(holder.itemView, holder.star, holder.add)) v.setOnClickListener(click)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bgClicked(imagename: String) {
        // The database write and the local chosen update happen together; notifyDataSetChanged
        // then rebinds all rows so the old tick clears.
        blockDataViewModel.updateBlockBG(imagename, blockUID)
        chosen = imagename
        notifyDataSetChanged()
    }
}
