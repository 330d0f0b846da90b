/*
 * Builds the account's share data from an item list: items of the account's block add their amount
 * to a running total and a title-to-amount entry to shareList, the entries are ordered by item
 * position, and the formatted total goes to shareAccount.
 */
package com.q61.note.blocks.accountBlock

import com.q61.note.db.ItemData

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

import kotlin.jvm.internal.Ref

class ShareDataCallback(private val cal:Ref.DoubleRef, private val editAccount: EditAccount
) : (List<ItemData>?) -> Unit {
    override fun invoke(list: List<ItemData>?) {
        if (list != null) {
            for(data in list) {
                if (data.blockUID == editAccount.blockUID) {
                    if (!editAccount.shareList.contains<Any>(data.title)) {
                        // cal belongs to the caller, so the total keeps growing across calls on
                        // the same instance.
                        cal.element += data.amount
                        // Example: 1234.5 gives "1,234.50"; HALF_EVEN rounds 0.125 to 0.12.
                        val decimalAmount = BigDecimal(data.amount).setScale(2, RoundingMode.HALF_EVEN)
                        val nf = NumberFormat.getNumberInstance(Locale.US).apply {
                            minimumFractionDigits = 2
                        }
                        val amount = nf.format(decimalAmount)
                        editAccount.shareList.add(mapOf(data.title to amount.toString()))
                    }
                }
            }
            // An entry's key is the generalPosition of the first item of this block whose title it
            // holds; compareValues puts a null (no match) first.
            editAccount.shareList.sortWith { m1, m2 ->
                compareValues(
                    list.firstOrNull { it.blockUID == editAccount.blockUID && m1.containsKey(it.title) }?.generalPosition,
                    list.firstOrNull { it.blockUID == editAccount.blockUID && m2.containsKey(it.title) }?.generalPosition,
                )
            }
        }
        val decimalAmount = BigDecimal(cal.element).setScale(2, RoundingMode.HALF_EVEN)
        val nf = NumberFormat.getNumberInstance(Locale.US).apply {
            minimumFractionDigits = 2
        }
        val amount = nf.format(decimalAmount)
        // The total gets a leading dollar sign, so 12.5 becomes "$12.50".
        editAccount.shareAmount = "$$amount"
        editAccount.shareAccount(editAccount, editAccount.shareTitle, editAccount.shareList, editAccount.shareAmount)
    }
}
