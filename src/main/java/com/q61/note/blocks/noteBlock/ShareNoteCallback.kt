/*
 * Receives loaded note rows and does nothing if the list is null. For each row it copies the title
 * into the editor's shareNote field, then shares it with the current share title and image.
 */
package com.q61.note.blocks.noteBlock

import com.q61.note.db.ItemData

internal class ShareNoteCallback(private val note: EditNote) : (List<ItemData>?) -> Unit {
   override fun invoke(noteData: List<ItemData>?) {
      if (noteData != null) {
         for (no in noteData) {
            note.shareNote = no.title
            note.shareNote(
               note,
               note.shareTitle,
               note.shareNote,
               note.shareImage
            )
         }
      }
   }
}
