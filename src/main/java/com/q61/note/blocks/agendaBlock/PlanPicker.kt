package com.q61.note.blocks.agendaBlock

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.q61.note.Fonts
import com.q61.note.R
import com.q61.note.databinding.ActivityItemPickerBinding
import com.q61.note.db.ItemData
import com.q61.note.db.ItemDataViewModel
import com.q61.note.db.VMInit
import com.q61.note.nnq.KeyProvider
import com.q61.note.nnq.getTypeNew
import kotlinx.coroutines.launch

/**
 * Lists the open items of other blocks (list items, and for an agenda also agenda steps and
 * account entries) so that the user can copy them into this block with PPAdapter's "+". The host
 * reloads its items through onDialogPositiveClick7 when the dialog closes.
 */
class PlanPicker() : DialogFragment() {

    lateinit var application: Application

    constructor(application: Application) : this() { this.application = application }

    private var newTaskDialogListener: NewTaskDialogListener? = null
    private var fontThread: HandlerThread? = null

    interface NewTaskDialogListener {
        fun onDialogPositiveClick7(dialog: DialogFragment)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A dialog the system re-created takes the application from its activity.
        if (!::application.isInitialized) application = activity.application
        try {
            newTaskDialogListener = activity as NewTaskDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, do nothing
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val blockUID = requireArguments().getString("blockUID")!!
        val themeColor = requireArguments().getInt("themeColor")
        val font = requireArguments().getInt("font")
        val mHandler = Handler(HandlerThread("fonts").apply { start(); fontThread = this }.looper)
        val binding = ActivityItemPickerBinding.inflate(requireActivity().layoutInflater)
        binding.dailyItemPickerDaily.setTextColor(themeColor)
        Fonts().getAnyFont(
            Fonts().checkFont(font, requireContext()), requireContext(),
            arrayListOf(binding.dailyItemPickerDaily, binding.phPP), mHandler
        )

        // The host's view model, so that a copy still being written outlives this dialog.
        val itemDataViewModel = ViewModelProvider(
            requireActivity(),
            VMInit().initItemVM(KeyProvider().getKey(requireContext()), getTypeNew(requireContext())!!, application)
        )[ItemDataViewModel::class.java]
        // A list shows only list items, so it is offered only those; an agenda shows any type.
        val types = if (requireActivity() is EditToday) listOf(2, 3, 5) else listOf(2)
        lifecycleScope.launch {
            val items = ArrayList<ItemData>(itemDataViewModel.getItems().filter {
                it.type in types && it.completedDate == "" && it.blockUID != blockUID && it.blockUID != "R"
            })
            binding.phPP.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            val adapter = PPAdapter(requireContext(), this@PlanPicker, itemDataViewModel)
            adapter.setPP(items, blockUID, themeColor, font, mHandler)
            binding.allItemsRV.layoutManager = LinearLayoutManager(requireContext())
            binding.allItemsRV.adapter = adapter
        }

        return AlertDialog.Builder(activity, R.style.CustomAlertDialog)
            .setView(binding.root)
            .setPositiveButton(R.string.done) { _, _ -> dismiss() }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        newTaskDialogListener?.onDialogPositiveClick7(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        fontThread?.quitSafely()
    }

    companion object {
        fun newInstance(blockUID: String, themeColor: Int, font: Int, application: Application): PlanPicker {
            val frag = PlanPicker(application)
            val args = Bundle()
            args.putString("blockUID", blockUID)
            args.putInt("themeColor", themeColor)
            args.putInt("font", font)
            frag.arguments = args
            return frag
        }
    }
}
