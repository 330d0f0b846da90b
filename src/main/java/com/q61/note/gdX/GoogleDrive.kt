/*
 * Signs the user in to Google with Drive app-data and file scopes, lists backup archives kept in
 * the Drive appDataFolder, and runs backup and restore jobs for local notes. A sign-in result
 * builds googleDriveService, which the backup, listing and restore paths all dereference, so they
 * depend on a sign-in having finished first. Backup goes from the confirm dialog callbacks,
 * optionally through the document picker, to backup(), which zips and uploads. Restore goes from
 * the archive dialog to onDialogPositiveClickAD, which wipes local resources and then calls getBU
 * or getBUX; these download and unzip the archive and restart the process.
 */
package com.q61.note.gdX

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.FileList
import com.belnedor.googledrive.XGDDownload
import com.belnedor.googledrive.XGDUnzip
import com.q61.note.Classes
import com.q61.note.Dashboard
import com.q61.note.MainActivity
import com.q61.note.R
import com.q61.note.databinding.ActivityGoogledriveBinding
import com.q61.note.util.ClearCache
import com.q61.note.util.InternetCheck
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.Random
import kotlin.system.exitProcess

class GoogleDrive : AppCompatActivity(), GDConfirmImport.NewTaskDialogListener,
    GDConfirmLocal.NewTaskDialogListener {

    lateinit var binding: ActivityGoogledriveBinding
    lateinit var adapterPP: GDAdapter
    /**
     * Stays null until handleSignInResult succeeds; later calls use !! on it, and the backUp click
     * checks it for null so that it can sign in again first.
     */
    var googleDriveService: Drive? = null

    lateinit var rv: RecyclerView
    private lateinit var rvLM: LinearLayoutManager

    /**
     * Read after sign-in to pick a follow-up step: 1 opens the local-save dialog, 2 starts
     * retrieveBU, and any other value, including the initial 0, does nothing more.
     */
    private var code: Int = 0
    private var channel: Int = 0
    /**
     * Set to true only after the Drive client has been built, and it gates the listing of backup
     * files.
     */
    private var googleDone: Boolean = false
    private var backer: String? = ""
    val path: File = File(Environment.getExternalStorageDirectory().absolutePath, "/note/")
    /**
     * Base name without ".zip", set by the dialog callbacks; the picker result in onActivityResult
     * adds ".zip" to it, so it must be set before createFileX opens the picker.
     */
    var zipFileName: String = ""
    /**
     * Request code of the create-document picker, which keeps its result apart from the sign-in
     * result (101) in onActivityResult.
     */
    val WRITE_REQUEST_CODE = 909

    /**
     * Does not call super, so this activity is not finished; it starts Dashboard, and
     * FLAG_ACTIVITY_NO_HISTORY keeps that Dashboard instance off the back stack once the user
     * leaves it.
     */
    override fun onBackPressed() {
        val intent = Intent(this, Dashboard::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_googledrive)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Sign-in starts on every creation; its result comes back through onActivityResult, and
        // until then googleDriveService is null.
        requestSignIn()

        backer = intent.getStringExtra("profBack")

        val detectNightMode = this.let { Classes(it).detectNightMode(this) }

        if (detectNightMode) {
            this.window.decorView.setBackgroundColor(getColor(R.color.darkMain))
            Classes(this).updateStatusBarColor(this.window, this, getColor(R.color.darkMain), true)
            binding.backUpTitle.setTextColor(this.getColor(R.color.white))
            binding.backUpDesc.setTextColor(this.getColor(R.color.white))
            binding.addUp.setTextColor(this.getColor(R.color.white))
            binding.addUp2.setTextColor(this.getColor(R.color.white))
            binding.backUp.setTextColor(this.getColor(R.color.white))
            binding.backUp.setBackgroundColor(getColor(R.color.darkPri))
            binding.account.setBackgroundColor(getColor(R.color.darkPri))
            binding.gName.setTextColor(this.getColor(R.color.white))
            binding.gEmail.setTextColor(this.getColor(R.color.white))
            binding.loaderBU.setBackgroundColor(getColor(R.color.darkPri))
            binding.loaderBUBar.indeterminateTintList =
                ColorStateList.valueOf(getColor(R.color.white))
            binding.counterGD.setTextColor(getColor(R.color.white))
            binding.loaderBUText.setTextColor(getColor(R.color.white))
            binding.loaderBUWarn.setTextColor(getColor(R.color.white))
            binding.addUp.setBackgroundColor(getColor(R.color.darkPri))
            binding.addUp2.setBackgroundColor(getColor(R.color.darkPri))
        } else {
            binding.addUp.setTextColor(getColor(R.color.pText))
            binding.addUp2.setTextColor(getColor(R.color.pText))
            binding.backUp.setTextColor(getColor(R.color.pText))
            binding.gName.setTextColor(getColor(R.color.pText))
            binding.gEmail.setTextColor(getColor(R.color.pText))
            binding.account.setBackgroundColor(getColor(R.color.gd_bg))
        }

        // Holds the Drive backup list, which handleSignInResult fills once the file listing
        // returns.
        rv = binding.checklistCompletedRV
        rvLM = LinearLayoutManager(this)
        rv.layoutManager = rvLM
        rv.isNestedScrollingEnabled = false

        // Three cases: online without a Drive client signs in again; online with a client asks
        // through GDConfirmLocal whether to keep a local copy; offline only shows a toast.
        binding.backUp.setOnClickListener {
            val check = InternetCheck()
            if (check.isOnline(this) && googleDriveService == null) {
                requestSignIn()
            } else if (check.isOnline(this)) {
                val diaNewTask = GDConfirmLocal.newInstance()
                diaNewTask.show(supportFragmentManager, "newtask")
            } else {
                Toast.makeText(this, getString(R.string.noInternetToast), Toast.LENGTH_LONG).show()
            }
        }

        binding.account.setOnClickListener {
            // reSignIn signs out first, so the account chooser appears again instead of reusing
            // the cached account.
            reSignIn()
        }
    }

    /**
     * Shows the progress overlay, zips the data with GDZip (writing to uri as well when saveLocal
     * is true), uploads the archive named zipFileName with GDUpload, then opens a fresh
     * GoogleDrive screen.
     */
    fun backup(uri: Uri?, zipFileName: String, saveLocal: Boolean) {
        binding.counterGD.text = getString(R.string.start5)
        binding.loaderBUText.text = getString(R.string.exportText)
        binding.loaderBUWarn.text = getString(R.string.backupWarning)
        binding.loaderBU.visibility = View.VISIBLE

        // Clears leftover archive entries in the database folder before a new archive is built.
        deleteOldFiles()

        // The inner IO launch is not joined, so the toast below is shown as soon as the IO job
        // starts, while zipping and uploading continue in the background.
        CoroutineScope(Dispatchers.Main).launch {
            CoroutineScope(Dispatchers.IO).launch {
                GDZip(
                    this@GoogleDrive,
                    this@GoogleDrive,
                    zipFileName,
                    binding.counterGD,
                    uri,
                    saveLocal
                ).zipper()
                // Runs only after zipper() returns in the same coroutine, so the archive it reads
                // by zipFileName already exists.
                GDUpload(
                    this@GoogleDrive,
                    this@GoogleDrive,
                    zipFileName,
                    googleDriveService!!,
                    binding.counterGD
                ).upload()

                // A new instance runs onCreate again, which signs in and lists the files, so the
                // new archive shows up in the list.
                val intent = Intent(this@GoogleDrive, GoogleDrive::class.java)
                startActivity(intent)
            }
            Toast.makeText(this@GoogleDrive, getString(R.string.backupToast), Toast.LENGTH_LONG)
                .show()
        }
    }

    fun retrieveBU() {
        //* delete cache
        ClearCache().deleteCache(this)

        // The overlay texts switch to restore wording before the download starts.
        binding.loaderBUText.text = getString(R.string.restoreText)
        binding.loaderBUWarn.text = getString(R.string.restoreWarning)
        binding.loaderBU.visibility = View.VISIBLE

        // Download and unzip run one after the other in a single coroutine, so unzip reads what
        // download has just written; the app then moves on to Dashboard.
        CoroutineScope(Dispatchers.IO).launch {
            XGDDownload(this@GoogleDrive, this@GoogleDrive, googleDriveService!!, binding.counterGD).download()
            XGDUnzip(this@GoogleDrive, this@GoogleDrive, binding.counterGD).unzip()

            val intent = Intent(this@GoogleDrive, Dashboard::class.java)
            startActivity(intent)

            Toast.makeText(this@GoogleDrive, getString(R.string.restoreToast), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Lists one page of appDataFolder entries and deletes each one by id, one request per file;
     * these are blocking network calls, and an IOException from any of them propagates to the
     * caller.
     */
    @Throws(IOException::class)
    fun deletePreviousFiles() {
        val drive = googleDriveService
        val result: FileList = drive!!.files().list()
            .setSpaces("appDataFolder")
            .setFields("nextPageToken, files(id, name)")
            .execute()

        for (file in result.files) {
            drive.files().delete(file.id).execute()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, so any granted request creates the "vb" folder under
        // the app's pictures directory if it is missing.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val mediaFile = File(
                applicationContext.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )!!, "vb"
            )

            if (!mediaFile.exists()) {
                mediaFile.mkdirs()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful sign-in picker result carries the account, which handleSignInResult turns
        // into a Drive client.
        if (requestCode == REQUEST_CODE_SIGN_IN &&
            resultCode == RESULT_OK &&
            data != null
        ) {
            handleSignInResult(data)
        }

        // Result of the picker opened by createFileX; for a base name X the backup is written as
        // "X.zip" to the chosen uri and is also uploaded.
        if(requestCode == WRITE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null && data.data != null) {
                val uri = data.data

                if (uri != null) {
                    backup(uri, "$zipFileName.zip", true)
                }
            }
        }
    }

    /**
     * Requests email plus the Drive app-data and file scopes; the result arrives in
     * onActivityResult under REQUEST_CODE_SIGN_IN.
     */
    private fun requestSignIn() {
        val signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(DriveScopes.DRIVE_APPDATA))
                .requestScopes(Scope(DriveScopes.DRIVE_FILE))
                .build()

        val client = GoogleSignIn.getClient(this, signInOptions)

        startActivityForResult(client.signInIntent, REQUEST_CODE_SIGN_IN)
    }

    /**
     * Uses the same options as requestSignIn, but signs out first so that the user can pick a
     * different account.
     */
    private fun reSignIn() {
        val signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(DriveScopes.DRIVE_APPDATA))
                .requestScopes(Scope(DriveScopes.DRIVE_FILE))
                .build()

        val client = GoogleSignIn.getClient(this, signInOptions)

        client.signOut()

        startActivityForResult(client.signInIntent, REQUEST_CODE_SIGN_IN)
    }

    /**
     * On success, builds the Drive client and shows the account name, email and photo, then loads
     * the backup list; the failure listener is empty, so a failed sign-in leaves
     * googleDriveService null and the screen unchanged.
     */
    private fun handleSignInResult(result: Intent) {
        val gdItems = ArrayList<GDModel>()

        GoogleSignIn.getSignedInAccountFromIntent(result)
            .addOnSuccessListener { googleAccount: GoogleSignInAccount ->
                val credential =
                    GoogleAccountCredential.usingOAuth2(
                        this, Collections.singleton(DriveScopes.DRIVE_APPDATA)
                    )

                credential.selectedAccount = googleAccount.account

                googleDriveService =
                    Drive.Builder(
                        NetHttpTransport(),
                        GsonFactory(),
                        credential
                    )
                        .setApplicationName("Wondr Note")
                        // drive.rootUrl points the client at a Drive replacement server (README)
                        .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                        .build()
                googleDone = true
                binding.account.visibility = View.VISIBLE
                binding.gName.text = googleAccount.displayName
                binding.gEmail.text = googleAccount.email
                // The profile photo is resized to 100 by 100 pixels and centre-cropped before it
                // goes into the image view.
                val creator = Picasso.get().load(googleAccount.photoUrl).resize(100, 100).centerCrop()
                creator.into(binding.gProfile)

                if (googleDone) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The listing runs on IO and is awaited on Main; an IOException becomes
                        // null, which is handled the same way as an empty result.
                        val getInfo = async(Dispatchers.IO) {
                            try {
                                getFileInfo()
                            } catch (e: IOException) {
                                null
                            }
                        }.await()

                        // Names containing the backup prefix from the dialog callbacks get type 2,
                        // which onDialogPositiveClickAD sends to getBU; names containing
                        // "FilesZip.zip" get type 1, which goes to getBUX; all other files are
                        // skipped.
                        if (!getInfo.isNullOrEmpty()) {
                            binding.addUp2.text = getString(R.string.pickBU)
                            for (file in getInfo) {
                                if (file.name.contains("wondrnote")) {
                                    gdItems.add(
                                        GDModel(
                                            file.id,
                                            file.createdTime.toString(),
                                            file.name,
                                            file.fileExtension,
                                            file.quotaBytesUsed.toInt(),
                                            2
                                        )
                                    )
                                } else if (file.name.contains("FilesZip.zip")) {
                                    gdItems.add(
                                        GDModel(
                                            file.id,
                                            file.createdTime.toString(),
                                            file.name,
                                            file.fileExtension,
                                            file.quotaBytesUsed.toInt(),
                                            1
                                        )
                                    )
                                }

                                // This check runs inside the loop, so the adapter is rebuilt after
                                // each file; at the end the list holds every matched file, and the
                                // text reads emptyBU only if no file matched.
                                if (gdItems.isNotEmpty()) {
                                    binding.addUp2.text = getString(R.string.pickBU)
                                    adapterPP = GDAdapter(
                                        this@GoogleDrive,
                                        this@GoogleDrive,
                                        binding,
                                        googleDriveService!!
                                    )
                                    adapterPP.setPP(gdItems)
                                    rv.adapter = adapterPP
                                } else {
                                    binding.addUp2.text = getString(R.string.emptyBU)
                                }
                            }
                        } else {
                            // An empty adapter is still attached, so an earlier list is cleared
                            // when Drive has no files.
                            adapterPP = GDAdapter(
                                this@GoogleDrive,
                                this@GoogleDrive,
                                binding,
                                googleDriveService!!
                            )
                            adapterPP.setPP(gdItems)
                            rv.adapter = adapterPP

                            binding.addUp2.text = getString(R.string.emptyBU)
                        }
                    }
                }

                // Runs right after the listing coroutine is launched, without waiting for it to
                // finish.
                if (code == 1) {
                    val diaNewTask = GDConfirmLocal.newInstance()
                    diaNewTask.show(supportFragmentManager, "newtask")
                } else if (code == 2) {
                    retrieveBU()
                    channel = 1
                }
            }
            .addOnFailureListener { }
    }

    /**
     * Reads one page of up to 200 appDataFolder entries with the fields that GDModel needs; an
     * empty page returns null, so the caller treats "none" and "failed" alike. This is a blocking
     * call and may throw IOException.
     */
    @Throws(IOException::class)
    fun getFileInfo(): List<com.google.api.services.drive.model.File>? {
        val drive = googleDriveService
        val result = drive!!.files().list()
            .setSpaces("appDataFolder")
            .setFields("nextPageToken, files(id, name, fileExtension, createdTime, size, quotaBytesUsed)")
            .setPageSize(200)
            .execute()

        if (result.files.isNotEmpty()) {
            return result.files
        }

        return null
    }

    /**
     * The user has confirmed a restore of the archive with this name, Drive id and type; local
     * data is cleared before the download starts.
     */
    override fun onDialogPositiveClickAD(dialog: DialogFragment, name: String, gid: String, type: Int) {
        this.cacheDir

        binding.loaderBUText.text = getString(R.string.restoreText)
        binding.loaderBUWarn.text = getString(R.string.restoreWarning)
        binding.loaderBU.visibility = View.VISIBLE

        val fileDirectory =  this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val file = File(fileDirectory, "note")

        val resourcesPattern = file.path + "/"
        val resourcesPath = Paths.get(resourcesPattern)
        val fileDirectoryVN =  this.getExternalFilesDir("Voice Notes")!!

        val resourcesPatternVN = fileDirectoryVN.path + "/"
        val resourcesPathVN = Paths.get(resourcesPatternVN)

        // Deleting the note images and voice-note folders first means the restore replaces these
        // files rather than merging with them.
        deleteResources(resourcesPath)
        deleteResources(resourcesPathVN)

        deleteOldFiles()

        // Type 2 is a named archive restored by id; any other type takes the older fixed-name
        // path.
        if(type == 2)
            getBU(name, gid)
        else
            getBUX()
    }

    /**
     * Matches "zip" anywhere in the database name, so "a.zip" is deleted and so is "zipcodes.db",
     * while "notes.db" is kept.
     */
    fun deleteOldFiles() {
        val files = this.databaseList()

        for (file in files) {
            if(file.contains("zip"))
                this.getDatabasePath(file).delete()
        }
    }

    /**
     * Walks the tree in reverse path order so that children come before their parents (for example
     * "dir/a.png" before "dir"); each directory is then empty when it is deleted, including the
     * root. A missing path does nothing, and failed deletes are ignored.
     */
    fun deleteResources(resourcesPath: Path) {
        if (Files.exists(resourcesPath)) {
            Files.walk(resourcesPath)
                .sorted(Comparator.reverseOrder())
                .map { obj: Path -> obj.toFile() }
                .forEach { obj: File -> obj.delete() }
        }
    }

    override fun onDialogNegativeClickAD(dialog: DialogFragment) {
        dialog.dismiss()
    }

    /**
     * Restores a chosen archive by its Drive id and name, unzips it, then clears the cache and
     * restarts the app so that the databases are opened again from the restored files.
     */
    fun getBU(name: String, gid: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Download and unzip share one coroutine, so unzip starts only after the archive has
            // been fully downloaded.
            GDDownload(
                this@GoogleDrive,
                this@GoogleDrive,
                googleDriveService!!,
                binding.counterGD,
                name,
                gid
            ).download()
            try {
                GDUnzip(this@GoogleDrive, this@GoogleDrive, binding.counterGD, name).unzip()
            } catch (e: IOException) {
                // A restore that stops part way is reported, and the app is not restarted as if it
                // had succeeded.
                runOnUiThread { Toast.makeText(this@GoogleDrive, "Restore failed", Toast.LENGTH_LONG).show() }
                return@launch
            }
            //* delete cache
            ClearCache().deleteCache(this@GoogleDrive)

            // The restart only happens after a successful unzip, because the catch block returns
            // early.
            restartApp()
        }
    }

    /**
     * Restores the older "FilesZip.zip" backup set, then restarts the app like getBU.
     */
    fun getBUX() {
        CoroutineScope(Dispatchers.IO).launch {
            XGDDownload(
                this@GoogleDrive,
                this@GoogleDrive,
                googleDriveService!!,
                binding.counterGD
            ).download()
            try {
                XGDUnzip(this@GoogleDrive, this@GoogleDrive, binding.counterGD).unzip()
            } catch (e: IOException) {
                runOnUiThread { Toast.makeText(this@GoogleDrive, "Restore failed", Toast.LENGTH_LONG).show() }
                return@launch
            }

            // Unlike getBU, the cache is not cleared before the restart.
            restartApp()
        }
    }

    /**
     * Schedules MainActivity to open 100 ms later and then ends the process, so the next start
     * reopens the databases from the restored files.
     */
    private fun restartApp() {
        val intent = Intent(applicationContext, MainActivity::class.java)

        var workVal = 0

        val rand = Random()
        // A random request code from 0 to 998 makes it less likely that this PendingIntent matches
        // an earlier one with the same code.
        val randomNumber = rand.nextInt(999)

        // The two checks cover every version: SDK 31 and later get FLAG_IMMUTABLE, while SDK 30
        // and earlier get FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            workVal = PendingIntent.FLAG_IMMUTABLE
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            workVal = PendingIntent.FLAG_UPDATE_CURRENT
        }

        val mPendingIntentId = randomNumber
        val mPendingIntent = PendingIntent.getActivity(
            applicationContext,
            mPendingIntentId,
            intent,
            workVal
        )
        val mgr = getSystemService(ALARM_SERVICE) as AlarmManager
        // This is the indexed-set form of AlarmManager.set with an RTC wall-clock trigger.
        mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = mPendingIntent
        // Ends the whole process, so nothing runs after this line; only the alarm brings the app
        // back.
        exitProcess(0)
    }

    /**
     * Opens the system picker for creating a zip document with a suggested title; the chosen uri
     * comes back in onActivityResult under WRITE_REQUEST_CODE.
     */
    fun createFileX(filename: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/zip"
        intent.putExtra(Intent.EXTRA_TITLE, filename)

        startActivityForResult(intent, WRITE_REQUEST_CODE)
    }

    /**
     * The pattern gives the day, the full stand-alone month name, the year and a 12-hour time
     * without an AM/PM marker; the backup starts only after the user picks a location in the
     * picker.
     */
    override fun onDialogPositiveClickL(dialog: DialogFragment) {
        zipFileName =
            "wondrnote-" + SimpleDateFormat(
                "dd-LLLL-yyyy h:mm:ss",
                Locale.getDefault()
            ).format(
                Date()
            )

        createFileX(zipFileName)
    }

    /**
     * Builds the same style of name, but starts a Drive-only backup at once, with no uri and
     * saveLocal false.
     */
    override fun onDialogNegativeClickL(dialog: DialogFragment) {
        zipFileName =
            "wondrnote-" + SimpleDateFormat(
                "dd-LLLL-yyyy h:mm:ss",
                Locale.getDefault()
            ).format(
                Date()
            )

        backup(null, "$zipFileName.zip", false)
    }

    companion object {
        /**
         * Shared by requestSignIn and reSignIn, so both sign-in results are handled by the same
         * branch in onActivityResult.
         */
        private const val REQUEST_CODE_SIGN_IN = 101
        private const val REQUEST_CODE_OPEN_DOCUMENT = 201
        private const val PICK_IMAGE_REQUEST_CODE = 2
    }
}
