/*
 * Handles one broadcast and keeps no state. The notification id from the extras both keys the
 * PendingIntent and names the notification to cancel.
 */
package com.q61.note.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

private const val SNOOZE_MINUTES = 10

/**
 * The snooze action of a reminder notification (NotificationUtils). It clears the notification and
 * sends the same reminder, with the same extras, to AlarmReceiver again SNOOZE_MINUTES later.
 */
class SnoozeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing id gives 0, which then keys both the alarm and the cancel.
        val id = intent.getIntExtra("id", 0)
        // Its own action keeps the snoozed alarm apart from the block's repeating one.
        val alarmIntent = Intent(context, AlarmReceiver::class.java).setAction("snooze").putExtras(intent)
        // With the same id and action, a second snooze replaces the pending alarm instead of
        // adding another.
        val pendingIntent = PendingIntent.getBroadcast(context, id, alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)!!
        // RTC_WAKEUP counts wall-clock time and wakes the device; 10 minutes is 600000 ms.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + SNOOZE_MINUTES * 60_000L, pendingIntent)
        ContextCompat.getSystemService(context, NotificationManager::class.java)!!.cancelNotifications(id)
    }
}
