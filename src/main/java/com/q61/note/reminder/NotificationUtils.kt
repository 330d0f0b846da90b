package com.q61.note.reminder

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.text.Html

import androidx.core.app.NotificationCompat

import com.q61.note.R
import com.q61.note.blocks.noteBlock.EditNote

private const val REQUEST_CODE=0
private var FLAGS = 0

fun NotificationManager.cancelNotifications(id:Int) {
    cancel(id)
}


fun NotificationManager.sendNotification(
    applicationContext: Context,
    title: String,
    desc: String,
    id:Int,
    blockType:Int,
    image:String
) {
    // Block types other than 0 and 1 keep an empty expanded text.
    var descMessage=""
    when (blockType) {
        0 -> {
            // Text that already has "<br" tags loses its raw newlines; otherwise each newline
            // becomes "<br/>" so it survives HTML stripping.
            val str = if (desc.contains("<br")) desc.replace(Regex("\n"), "")
            else desc.replace(Regex("\n"), "<br/>")
            descMessage = str.stripHtml()
        }
        1 -> {
            // Checklist items arrive comma-separated, so "a, b" becomes "✓ a" and "✓ b" lines
            // followed by a trailing "..." line.
            val newDescMessage=desc.split(",").map { it.trim() }
            val message=StringBuilder()
            for (todo in newDescMessage) {
                message.append("✓ ").append(todo.toString()).append(" ").appendLine()
            }
            message.append("...").appendLine()
            descMessage = message.toString()
        }
    }

    // Yields null when the path cannot be decoded, and the notification is then shown without a
    // large icon.
    val bitmapImg = BitmapFactory.decodeFile(image, BitmapFactory.Options())

    val editNote= Intent(applicationContext, EditNote::class.java)
    // Using the note id as request code keeps one pending intent per note; FLAG_UPDATE_CURRENT
    // replaces the extras of an earlier one with the same id.
    val editNotePendingIntent=PendingIntent.getActivity(applicationContext,
        id, editNote, PendingIntent.FLAG_UPDATE_CURRENT)
    val expandableNotification = NotificationCompat.BigTextStyle()
        .bigText(descMessage)

    val snoozeIntent=Intent(applicationContext, SnoozeReceiver::class.java)
    // Every notification shares request code 0, so they all resolve to the same snooze broadcast.
    val snoozePendingIntent=PendingIntent.getBroadcast(applicationContext,
        REQUEST_CODE, snoozeIntent, FLAGS)
    val soundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val builder = NotificationCompat.Builder(applicationContext,
        applicationContext.getString(R.string.noteChannelID))
        .setSmallIcon(R.drawable.wnlogoc)
        .setSound(soundUri)
        .setContentIntent(editNotePendingIntent)
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_HIGH)

    // Agenda entries show a fixed title with the entry title as body text, and get neither the
    // expanded text nor the image.
    if (blockType==3) {
        builder.setContentTitle(applicationContext.getString(R.string.agenda))
        builder.setContentText(title)
    } else {
        builder.setContentTitle(title)
        builder.setStyle(expandableNotification)
        builder.setLargeIcon(bitmapImg)
    }


    // Reusing the note id replaces any notification already shown for that note.
    notify(id,builder.build())
}

private fun String.stripHtml() : String {
    return Html.fromHtml(this,
        Html.FROM_HTML_MODE_LEGACY).toString()
}
