/*
 * Checks downloads: an episode downloaded from the player into the cache, a withdrawn episode
 * failing, the shelf listing the results, playback resuming, and a file written to the public
 * Downloads through MediaStore. The test builds the download service itself and feeds it the
 * add-download intents the app starts, since Robolectric only records service starts. Results are
 * read from posted notifications filtered by title and from the byte count in the download cache.
 * DownloadsProvider answers MediaStore's authority with an in-memory list of names backed by real
 * files, so a second save under the same name finds the existing row.
 */
package com.solrenix.film

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.GridLayout
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.exoplayer.offline.DownloadService
import com.c.download.ExDownloadService
import com.file.export.MediaFileWriter
import com.io.MediaServiceHelper
import com.ncatC200000V251228.T210121.R
import com.router.Router
import com.solrenix.film.Harness.idleUntil
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.ui.shelf.DownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileInputStream
import java.time.Duration

/** Downloads (D1, D2): an episode downloaded from the player, listed on the shelf and resumed; a file saved to the public Downloads. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest : StandInTest() {

    /**
     * A getter, so it always returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The completed or failed notifications: their message, by title. */
    private fun notices(title: Int): List<String> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.extras.getCharSequence(Notification.EXTRA_TITLE) == app.getString(title) }
            .map { it.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString() }

    /** Waits for the app's request to add a download, then hands it to the service as the system would. */
    private fun deliverAddDownload(service: ServiceController<ExDownloadService>) {
        // Kept across polls so an intent found in one poll is not lost. Services started with
        // other actions are taken off the record by nextStartedService and then dropped by takeIf.
        var intent: Intent? = null
        assertTrue(idleUntil {
            intent = intent ?: shadowOf(app).nextStartedService?.takeIf { it.action == DownloadService.ACTION_ADD_DOWNLOAD }
            intent != null
        })
        // Delivers the intent to the service with flags 0 and start id 1.
        service.withIntent(intent).startCommand(0, 1)
    }

    private fun openPlayer(): ActivityController<VodPlayerActivity> {
        Router.open(app, Uri.parse("app://vod/detail?vodId=1001&episodeId=1001-2"), Bundle())
        val player = Robolectric.buildActivity(VodPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The player is ready once the view model names the second episode.
        assertTrue(idleUntil { player.get().viewModel.episodeName == "第2集" })
        return player
    }

    @Test
    fun anEpisodeDownloadsFromThePlayerAWithdrawnOneFailsTheShelfListsTheDownloadedOneWhichResumes() {
        // The device is online: its network is validated, as the download requirements ask.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val validated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        val player = openPlayer()
        val activity = player.get()
        // The service the app started with its INIT action at start-up.
        val service = Robolectric.buildService(ExDownloadService::class.java).create()

        activity.binding.btnDownload.performClick()
        deliverAddDownload(service)
        // Completion shows as exactly one completed notification, whose text joins the title and
        // the episode name.
        assertTrue(idleUntil { notices(R.string.exo_download_completed) == listOf("山海之间-第2集") })
        val url = server.url() + "media/1001/2.wav"
        // The cache must hold the whole stream, 48044 bytes counted from offset 0 with an unset
        // length.
        assertEquals(48044L, MediaServiceHelper.getDownloadCache(app).getCachedBytes(url, 0, C.LENGTH_UNSET.toLong()))
        // The user watches the downloaded episode to 2 s.
        assertTrue(idleUntil(tickMillis = 50) { activity.mVideoView.duration > 0 })
        activity.mVideoView.seekTo(2000)
        assertTrue(idleUntil(tickMillis = 50) { activity.mVideoView.currentPosition >= 2000 })

        // The third episode's stream is taken down before its download runs: it fails after retries.
        server.withdrawMedia("media/1001/3.wav")
        // The third episode's row is at adapter position 2.
        assertTrue(idleUntil(50) { activity.binding.rvEpisode.findViewHolderForAdapterPosition(2) != null })
        activity.binding.rvEpisode.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(idleUntil { activity.viewModel.episodeName == "第3集" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.binding.btnDownload.performClick()
        deliverAddDownload(service)
        // The failed notices must hold the third episode alone.
        assertTrue(idleUntil { notices(R.string.exo_download_failed) == listOf("山海之间-第3集") })
        player.pause().stop().destroy()

        // The download shelf's finished tab lists the downloaded episode; none is downloading.
        val shelf = open<DownloadActivity>("app://vod/download")
        // Page 1 is the finished tab; selecting it makes the pager create that tab's fragment.
        shelf.pager.currentItem = 1
        // Each tab's fragment is found by the tag f followed by its index, and every child of its
        // rows grid is read as a TextView's text.
        fun rows(tab: Int) = shelf.supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById<GridLayout>(R.id.rows)
            ?.let { rows -> (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() } }
        assertTrue(idleUntil { rows(1) != null })
        assertEquals(listOf("山海之间-第2集"), rows(1))
        // The downloading tab, index 0, is present but has no rows.
        assertEquals(emptyList<String>(), rows(0))

        // Opened again, the player starts the downloaded episode where it was left.
        val again = openPlayer().get().mVideoView
        assertTrue(idleUntil(tickMillis = 50) { again.duration > 0 })
        // A position at or past 2 s shows that playback resumed from where it was left.
        assertTrue(again.currentPosition >= 2000)
    }

    /** MediaStore's Downloads as a device keeps them: one row per name, its file under the public Downloads. */
    class DownloadsProvider : ContentProvider() {
        /**
         * Row ids are indexes into this list; the test reads it to count the rows that the saves
         * created.
         */
        val names = mutableListOf<String>()

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID)).apply {
                // Each name is compared with the first selection argument only, so a query returns
                // the row with that display name, or an empty cursor.
                names.forEachIndexed { id, name -> if (name == args?.get(0)) addRow(arrayOf(id.toLong())) }
            }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            names.add(values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            // The new row's id is its index, appended to the collection uri.
            return ContentUris.withAppendedId(uri, names.size - 1L)
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
            // The uri's id indexes names, and the file of that name under the public Downloads
            // directory is opened in the mode asked for.
            return ParcelFileDescriptor.open(File(dir, names[ContentUris.parseId(uri).toInt()]), ParcelFileDescriptor.parseMode(mode))
        }

        override fun getType(uri: Uri): String? = null

        /**
         * Updates change nothing and report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        /**
         * Deletes change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aFileIsSavedToDownloadsAndASecondSaveOverwritesIt() {
        // Registering under MediaStore.AUTHORITY sends MediaStore calls in this test to the
        // provider.
        val provider = Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt")
        // The longer text is written first, so reading back exactly the shorter second text shows
        // the second write truncated the file and left no tail.
        for (text in listOf("a longer first text", "second")) {
            val source = File.createTempFile("notes", ".txt").apply { writeText(text) }
            MediaFileWriter.writeFile(app, "notes.txt", FileInputStream(source))
            assertEquals(text, saved.readText())
        }
        // A single name shows that the second save reused the first save's row.
        assertEquals(listOf("notes.txt"), provider.names)
    }
}
