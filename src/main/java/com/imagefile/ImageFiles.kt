package com.imagefile

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File

/** Saving the app's pictures (share cards) as files. */
object ImageFiles {
    /**
     * Writes [bitmap] as a JPEG named [name] into the app's pictures folder (its files folder when
     * there is no external storage), replacing a file of that name; returns the file.
     */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        val file = File(dir, name)
        file.outputStream().use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw java.io.IOException("could not encode $name")
            }
        }
        return file
    }
}
