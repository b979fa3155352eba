/*
 * Gets the picture to recognise, either from a camera app that writes a new cache file or by
 * copying a gallery item into one. It then starts ResultActivity with that file's path and closes.
 * The camera's target file is made before launch and kept in photoFile, because the result
 * callback only says whether the picture was saved. photoFile is carried through the saved state,
 * so it survives recreation. The type from the launching intent picks which recognition
 * ResultActivity runs.
 */
package com.pelnotra.lib_scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.gyf.immersionbar.ImmersionBar
import java.io.File

/**
 * Takes the picture to recognise, from the camera app or the gallery, and hands it to
 * `ResultActivity`.
 */
class ScanActivity : AppCompatActivity() {

    private var type: Int = 0
    private var photoFile: File? = null

    /**
     * The photo is taken only when the camera reported success and the file really holds bytes.
     * Otherwise nothing happens and the screen stays open.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            val file = photoFile
            if (saved == true && file != null && file.length() > 0) {
                showResult(file.absolutePath)
            }
        }

    private val pickPicture =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // ResultActivity takes a file path, so the gallery's content Uri is copied into a
                // new cache file first. If the open or the copy fails, a toast shows and the
                // screen stays open.
                val file = newPictureFile()
                try {
                    contentResolver.openInputStream(uri)!!.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    }
                    showResult(file.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

    companion object {

        /**
         * `type` 0 is the Mine tab's text entry and runs general text recognition (ResultActivity's
         * type 2; its own type 0 is the two-sided ID card, which needs two pictures). Other types
         * are ResultActivity's.
         */
        fun show(activity: Activity, type: Int) {
            val intent = Intent(activity, ScanActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

        /**
         * Where the PDFs go: the app's folder in the shared media storage, else its private files.
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = appContext.externalMediaDirs.firstOrNull()?.let {
                File(it, "pdf").apply { mkdirs() }
            }
            // When there is no external media storage or the folder could not be made, the PDFs go
            // to the private files directory.
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor("#F3F3F5")
            .init()
        setContentView(R.layout.scan_activity)
        type = intent.getIntExtra("type", 0)
        // Brings back the camera's target file after recreation, so a photo taken while this
        // activity was destroyed can still be found.
        savedInstanceState?.getString("photoFile")?.let { photoFile = File(it) }

        findViewById<TextView>(R.id.tv_scan_back).setOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.tv_scan_camera).setOnClickListener {
            val file = newPictureFile()
            photoFile = file
            // The camera app writes through a FileProvider Uri whose authority is the package name
            // followed by .fileprovider. A provider with that authority has to cover the cache
            // scan folder, or getUriForFile fails.
            takePicture.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
        }

        findViewById<TextView>(R.id.tv_scan_album).setOnClickListener {
            pickPicture.launch("image/*")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }

    private fun newPictureFile(): File {
        val dir = File(cacheDir, "scan")
        dir.mkdirs()
        // The name comes from the current time in milliseconds, so each capture or import gets its
        // own file in cache/scan.
        return File(dir, "scan_" + System.currentTimeMillis() + ".jpg")
    }

    private fun showResult(path: String) {
        // Type 0 is passed on as 2, and every other type is passed unchanged. Finishing afterwards
        // removes this picker from the back stack.
        ResultActivity.show(this, path, "", if (type == 0) 2 else type)
        finish()
    }
}
