/*
 * Builds, posts and cancels reminder notifications, and asks for permission to post them.
 * sendNotification first formats the description by block type. It then attaches two
 * PendingIntents that use the reminder's id as their request code: a tap opens the block's editor
 * activity, and the snooze action broadcasts the same extras to SnoozeReceiver. That id is also
 * the notification id, so a later post with the same id replaces the earlier notification, and
 * cancelNotifications removes it.
 */
package com.q61.note.reminder

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.text.Html

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.q61.note.R

/**
 * FLAG_UPDATE_CURRENT makes a matching PendingIntent take the newest extras instead of keeping the
 * old ones; FLAG_IMMUTABLE stops other apps from filling it in.
 */
private var FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

/**
 * The id must be the one sendNotification passed to notify.
 */
fun NotificationManager.cancelNotifications(id:Int) {
    cancel(id)
}

// Android 13 and later post a reminder's notification only once the user has allowed it.
fun Fragment.askNotificationPermission() {
    val permission = Manifest.permission.POST_NOTIFICATIONS
    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED)
        requestPermissions(arrayOf(permission), 0)
}


fun NotificationManager.sendNotification(
    applicationContext: Context,
    title: String,
    desc: String,
    id:Int,
    blockType:Int,
    image:String,
    blockUID:String,
    editor:String
) {
    var descMessage=""
    when (blockType) {
        // For note blocks, text that already has <br tags drops its raw newlines. Otherwise each
        // newline becomes <br/> so it survives HTML parsing: "a\nb" becomes "a<br/>b" and shows on
        // two lines.
        0 -> {
            val str = if (desc.contains("<br")) desc.replace(Regex("\n"), "")
            else desc.replace(Regex("\n"), "<br/>")
            descMessage = str.stripHtml()
        }
        // For checklist blocks, "milk, eggs" becomes the lines "✓ milk " and "✓ eggs ", followed
        // by "...". Any other type, 3 included, leaves descMessage empty.
        1 -> {
            val newDescMessage=desc.split(",").map { it.trim() }
            val message=StringBuilder()
            for (todo in newDescMessage) {
                message.append("✓ ").append(todo.toString()).append(" ").appendLine()
            }
            message.append("...").appendLine()
            descMessage = message.toString()
        }
    }

    // decodeFile returns null when the path can't be decoded, which leaves the large icon unset.
    val bitmapImg = BitmapFactory.decodeFile(image, BitmapFactory.Options())

    // The block opens in its own editor, as its Dashboard card opens it.
    val editNote= Intent().setClassName(applicationContext, editor).putExtra("Action", "Edit").putExtra("blockUID", blockUID)
    // Using id as the request code keeps each reminder's PendingIntent apart, so the update flag
    // does not overwrite another reminder's extras.
    val editNotePendingIntent=PendingIntent.getActivity(applicationContext,
        id, editNote, FLAGS)
    val expandableNotification = NotificationCompat.BigTextStyle()
        .bigText(descMessage)

    // The snooze broadcast carries this reminder's extras, so SnoozeReceiver can send it again.
    val snoozeIntent=Intent(applicationContext, SnoozeReceiver::class.java)
        .putExtra("title", title).putExtra("desc", desc).putExtra("id", id)
        .putExtra("blockType", blockType).putExtra("image", image).putExtra("blockUID", blockUID).putExtra("editor", editor)
    val snoozePendingIntent=PendingIntent.getBroadcast(applicationContext,
        id, snoozeIntent, FLAGS)
    val soundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val builder = NotificationCompat.Builder(applicationContext,
        applicationContext.getString(R.string.noteChannelID))
        .setSmallIcon(R.drawable.wnlogoc)
        .setSound(soundUri)
        .setContentIntent(editNotePendingIntent)
        .setAutoCancel(true)
        .addAction(R.drawable.menureminder, applicationContext.getString(R.string.snooze), snoozePendingIntent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)

    // Agenda reminders show a fixed heading with the title as text; other types show the title,
    // the expandable description and the image.
    if (blockType==3) {
        builder.setContentTitle(applicationContext.getString(R.string.agenda))
        builder.setContentText(title)
    } else {
        builder.setContentTitle(title)
        builder.setStyle(expandableNotification)
        builder.setLargeIcon(bitmapImg)
    }


    notify(id,builder.build())
}

/**
 * Parses HTML into plain text: tags are dropped and <br/> becomes a line break.
 */
private fun String.stripHtml() : String {
    return Html.fromHtml(this,
        Html.FROM_HTML_MODE_LEGACY).toString()
}
