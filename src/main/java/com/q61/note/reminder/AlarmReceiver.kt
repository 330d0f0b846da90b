/*
 * Turns a fired reminder broadcast into a posted notification. The receiver reads the reminder's
 * extras from the intent and passes them to sendNotification in NotificationUtils.kt, which writes
 * the same extras onto its snooze broadcast.
 */
package com.q61.note.reminder

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.content.ContextCompat

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val notificationManager = ContextCompat.getSystemService(
            context,
            NotificationManager::class.java
        ) as NotificationManager

        Log.i("CheckNot","1")

        val blockUID = intent?.getStringExtra("blockUID")
        val title = intent?.getStringExtra("title")
        val desc = intent?.getStringExtra("desc")
        // A missing id or blockType reads as 0, which sendNotification formats as a note block.
        val id = intent?.getIntExtra("id",0)
        val blockType = intent?.getIntExtra("blockType",0)
        val image=intent?.getStringExtra("image")
        val editor = intent?.getStringExtra("editor")

        // Both branches post the same call; the notification is skipped only when title and
        // description are both empty.
        if (blockType == 3) {
            if (title != "" || desc != "") {
                notificationManager.sendNotification(context,title!!,desc!!,id!!,blockType,image!!,blockUID!!,editor!!)
            }
        } else {
            if (title != "" || desc != "") {
                notificationManager.sendNotification(context,title!!,desc!!,id!!,blockType!!,image!!,blockUID!!,editor!!)
            }
        }
    }
}
