/*
 * Backs up app data to a zip document the user chooses and restores it from one. Each button opens
 * a storage access framework picker with its own request code, and onActivityResult routes the
 * returned URI to backup or restore by that code. Backup removes old zip databases and then writes
 * a new archive through LocalZip. Restore empties the pictures and voice-notes folders, removes
 * old zip databases, unzips through LocalUnzip, clears the cache and restarts the app in a new
 * process.
 */
package com.q61.note.localbu

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Process
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.MainActivity
import com.q61.note.R
import com.q61.note.databinding.ActivityLocalBinding
import com.q61.note.util.ClearCache
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.Locale

class LocalBR: AppCompatActivity() {
    private lateinit var binding: ActivityLocalBinding
    val path = File(Environment.getExternalStorageDirectory().absolutePath, "/note/")
    /**
     * Name suggested for the backup document, set just before the create-document picker opens.
     */
    var zipFileName: String = ""
    private var backer: String? = ""

    /**
     * Back opens Dashboard instead of calling super. FLAG_ACTIVITY_NO_HISTORY keeps Dashboard off
     * the back stack once the user leaves it.
     */
    override fun onBackPressed() {
        val intent = Intent(this, Dashboard::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local)
        backer = intent.getStringExtra("profBack")
        val detectNightMode = Classes(this).detectNightMode(this)
        if (detectNightMode) {
            window.decorView.setBackgroundColor(getColor(R.color.darkMain))
            Classes(this).updateStatusBarColor(window, this, getColor(R.color.darkMain), true)
            binding.backUpTitle.setTextColor(getColor(R.color.white))
            binding.backUpDesc.setTextColor(getColor(R.color.white))
            binding.addUp.setTextColor(getColor(R.color.white))
            binding.backUp.setTextColor(getColor(R.color.white))
            binding.backUp.setBackgroundColor(getColor(R.color.darkPri))
            binding.addUp.setBackgroundColor(getColor(R.color.darkPri))
        }else{
            binding.addUp.setTextColor(getColor(R.color.pText))
            binding.backUp.setTextColor(getColor(R.color.pText))
        }
        // The file name is "wondrnote-" followed by the day, full month name, year and a 12-hour
        // time with seconds, in the device locale. No extension is added here.
        binding.backUp.setOnClickListener { view ->
            val dateFormat = SimpleDateFormat("dd-LLLL-yyyy h:mm:ss", Locale.getDefault())
            // Creating a String variable to pass the date and time to
            zipFileName = "wondrnote-" + dateFormat.format(Date())
            createFileX(zipFileName)
        }
        binding.addUp.setOnClickListener {view->
            openFile()
        }
    }

    /**
     * Called with the URI from the create-document picker. Old zip files are deleted before
     * LocalZip writes the new archive.
     */
    fun backup(dst: Uri?){
        deleteOldFiles()
        LocalZip(this, dst).zipper()
        Toast.makeText(this, getString(R.string.backupToast), Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or a null URI does nothing for either request.
        if (requestCode == WRITE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.also { uri ->
                    // Perform operations on the document using its URI.
                    backup(uri)
                }
            }
        }else if (requestCode == PICK_PDF_FILE ){
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.also { uri ->
                    // Perform operations on the document using its URI.
                    restore(uri)
                }
            }
        }
    }

    /**
     * The two request codes must differ so onActivityResult can tell a backup target from a
     * restore source.
     */
    val WRITE_REQUEST_CODE: Int = 909
    val PICK_PDF_FILE = 2
    fun restore(src: Uri){
        // Both folders are emptied before unzipping, so files that are not in the backup do not
        // remain after the restore.
        val picturePath = Paths.get(File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, "note").path + "/")
        val resources = Paths.get(this.getExternalFilesDir("Voice Notes")!!.path + "/")
        deleteResources(picturePath)
        deleteResources(resources)
        deleteOldFiles()
        try {
            LocalUnzip(this, this, src).unzip()
        } catch (e: IOException) {
            // A restore that stops part way is reported, and the app is not restarted as if it
            // had succeeded.
            Toast.makeText(this, "Restore failed", Toast.LENGTH_LONG).show()
            return
        }
        ClearCache().deleteCache(this)
        Toast.makeText(this, getString(R.string.restoreToast), Toast.LENGTH_LONG).show()
        // cache cleared; a new process opens the restored databases and prefs
        startActivity(Intent.makeRestartActivityTask(ComponentName(this, MainActivity::class.java)))
        Process.killProcess(Process.myPid())
    }

    /**
     * Deletes every database file whose name contains "zip" and leaves all other databases alone.
     */
    fun deleteOldFiles(){
        val dbs = this.databaseList()
        for (db in dbs){
            if (db.contains("zip")){
                this.getDatabasePath(db).delete() //Delete old zip files
            }
        }
    }

    fun deleteResources(resourcesPath: Path ) {
        if (Files.exists(resourcesPath)) {
            // Reverse order puts each path after its children, so files are deleted before the
            // folders that hold them. This matters because File.delete fails on a folder that is
            // not empty.
            Files.walk(resourcesPath)
                .sorted(Comparator.reverseOrder())
                .map(Path::toFile)
                .forEach(File::delete)
        }
    }

    /**
     * Opens the system save dialog for a zip document with the given suggested title. The result
     * comes back to onActivityResult under WRITE_REQUEST_CODE.
     */
    fun createFileX(filename: String) {
        val intent: Intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/zip"
            putExtra("android.intent.extra.TITLE", filename)
        }
        startActivityForResult(intent, WRITE_REQUEST_CODE)
    }

    /**
     * Opens the system picker limited to zip documents. The chosen URI reaches restore through
     * onActivityResult under PICK_PDF_FILE.
     */
    fun openFile(){
        val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/zip"
        }
        startActivityForResult(intent, PICK_PDF_FILE)
    }

    companion object{
        private const val REQUEST_CODE_SIGN_IN = 101
    }
}
