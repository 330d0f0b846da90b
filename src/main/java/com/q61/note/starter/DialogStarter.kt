/*
 * Shows a seven-page intro walkthrough inside an AlertDialog. onCreateDialog inflates a ViewPager
 * with dot tabs and fills it from WNPager. Either the Skip text or the last page's card closes the
 * dialog. newInstance stores an int under "key", and when it is 2 the "intro" preference is set to
 * 3 while the dialog is built. onAttach keeps the host activity as a listener when it implements
 * NewTaskDialogListener.
 */
package com.q61.note.starter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.q61.note.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DialogStarter : DialogFragment() {
    var newTaskDialogListener: NewTaskDialogListener? = null
    interface NewTaskDialogListener {}
    val sdf= SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
    val currentDate=sdf.format(Date())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment must be created through newInstance, or requireArguments throws.
        val pos=requireArguments().getInt("key")
        val builder = AlertDialog.Builder(activity as Context,R.style.CustomAlertDialog)
        val requireActivity = requireActivity()
        val inflater = requireActivity.layoutInflater
        @SuppressLint("InflateParams")
        val dialogView = inflater.inflate(R.layout.dialog_starter, null)
        val wnPager=dialogView.findViewById<ViewPager>(R.id.wnPagerCon)
        val tabLayout=dialogView.findViewById<TabLayout>(R.id.tabDots)
        val skipBtn=dialogView.findViewById<TextView>(R.id.skip)
        builder.setView(dialogView)
        val dialogStarter= builder.create()
        skipBtn.setOnClickListener {
            dialogStarter.dismiss()
        }
        val childManager=childFragmentManager
        // The pages are child fragments of this DialogFragment, which lets StarterG find the
        // dialog again after re-creation.
        val adapterWNPager = WNPager(childManager,dialogStarter)
        wnPager.offscreenPageLimit = 1
        // With autoRefresh set to true, the dots follow the adapter assigned on the next line.
        tabLayout.setupWithViewPager(wnPager, true)
        wnPager.adapter = adapterWNPager

        val prefs= requireContext().getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        if (pos==2) {
            // The preference is written when the dialog is built, not when it is finished or
            // skipped.
            prefs.edit().putInt("intro", 3).apply()
        }

        return dialogStarter
    }
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A host that does not implement NewTaskDialogListener leaves the listener null.
            newTaskDialogListener = activity as NewTaskDialogListener
        } catch (e: ClassCastException) {
        }
    }
    companion object {
        fun newInstance(key:Int): DialogStarter {
            val f = DialogStarter()
            val args = Bundle()
            args.putInt("key", key)
            f.arguments = args
            return f
        }
    }
}
