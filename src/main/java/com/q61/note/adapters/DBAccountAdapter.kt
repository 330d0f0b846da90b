/*
 * Lists the entries of an account block, each with a title and an amount formatted as US dollars,
 * and opens the block's edit screen when a row is tapped. setBlocks supplies the items, block UID,
 * font, handler and an optional color name. It must run before holders are created, because the
 * handler is used there. Text colors are set once per holder at creation: white at night, then
 * replaced by the named color resource when one is given.
 */
package com.q61.note.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.q61.note.Classes
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.blocks.accountBlock.EditAccount
import com.q61.note.databinding.AccountItemDbBinding
import com.q61.note.db.ItemData
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class DBAccountAdapter(val context: Context, val activity: Activity) :
	RecyclerView.Adapter<DBAccountAdapter.BoardViewHolder>() {
	
	private var color_2 = 0
	private lateinit var mHandler: Handler
	
	private lateinit var tab_open: Animation
	private var model = ArrayList<ItemData>()
	var blockUID = ""
	var font = R.font.lato
	private var textColor = ""

	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding: AccountItemDbBinding = DataBindingUtil.inflate(
			layoutInflater,
			R.layout.account_item_db,
			parent,
			false
		)
		
		val holder = BoardViewHolder(binding)
		
		if (Classes(context).detectNightMode(context)) {
			holder.item.setTextColor(context.getColor(R.color.white))
			holder.value.setTextColor(context.getColor(R.color.white))
		}
		
		Fonts().getAnyFont(
			Fonts().checkFont(font, context),
			context,
			arrayListOf(holder.item, holder.value),
			mHandler
		)

		// An empty name keeps the default or night color. A non-empty one must name an existing
		// color resource, since getColor fails for the id 0 that getIdentifier returns for unknown
		// names.
		if (textColor != "") {
			val colorId = context.resources.getIdentifier(textColor, "color", context.packageName)
			holder.item.setTextColor(context.getColor(colorId))
			holder.value.setTextColor(context.getColor(colorId))
		}
		tab_open = AnimationUtils.loadAnimation(context, R.anim.tab_open)
		return holder
	}

	internal fun setBlocks(
		itemData: ArrayList<ItemData>,
		color_2: Int,
		blockUID: String,
		font_2: Int,
		mHandler: Handler,
		textColor: String
	) {
		this.model = itemData
		this.color_2 = color_2
		this.blockUID = blockUID
		this.font = font_2
		this.mHandler = mHandler
		this.textColor = textColor
		// Rebinding refreshes titles and amounts, but holders already created keep the colors and
		// font they were given.
		notifyDataSetChanged()
	}
	
	override fun getItemCount(): Int {
		return model.size
	}
	
	override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
		val data = model[position]
		holder.bind(context, data, blockUID, mHandler, font)
	}

	

	
	class BoardViewHolder(val binding: AccountItemDbBinding) :
		RecyclerView.ViewHolder(binding.root) {
		val item = binding.accountItemName
		val value = binding.accountItemValue
		val con = binding.con
		
		fun bind(
			context: Context,
			board: ItemData,
			blockUID: String,
			mHandler: Handler,
			font: Int
		) {
			binding.root.setOnClickListener {
				val intent = Intent(context, EditAccount::class.java)
				// Only the block's UID is passed, so every row of the same block opens the same
				// edit screen.
				intent.putExtra("blockUID", blockUID)
				intent.putExtra("Action", "Edit")


				context.startActivity(intent)
			}
			
			item.text = board.title

			// Rounds half to even at two decimals, so 0.125 becomes 0.12. Locale.US fixes comma
			// grouping and a dot separator, so 1234.5 shows as $1,234.50.
			val bd = BigDecimal(board.amount).setScale(2, RoundingMode.HALF_EVEN)
			val nf = NumberFormat.getNumberInstance(Locale.US)
			nf.minimumFractionDigits = 2

			value.text = "$" + nf.format(bd)


		}
		
	}
	
	
}
