/*
 * A function object whose integer n picks one of twenty behaviours when it is invoked with a
 * single untyped argument, and each branch casts that argument to the type it expects. Branch 1
 * turns a sign-in flag into a login or logout event on UserStore. Branch 2 serializes the current
 * user's id and phone to JSON and writes it to a text file in public Downloads storage. Branch 3
 * starts ConfigScope.sync on the IO dispatcher. Several branches only cast the argument or
 * increment ErrorStats.errorCount, and every n outside 0..18 sets up an empty-state view on a
 * StateLayout.
 */
package com.app

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.b.bk.BKLinearLayout
import com.c.data.Me
import com.c.data.UserConfig
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.SimpleStateView as XuSimpleStateView
import com.dalmero.StateViewFactory as StateLayoutCallback
import com.file.export.AppLog
import com.common.ConfigScope
import com.common.StateConfig
import com.listener.FunctionClickListener
import com.logging.ErrorLog
import com.marker.EmptyStateMarker
import com.ncatC200000V251228.T210121.R
import com.permission.PermissionUtil as PermissionUtils
import com.solrenix.film.sb.R as SbR
import com.stats.ErrorStats
import com.util.ContextUtils
import kotlinx.coroutines.CoroutineDispatcher as IuK

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream

/**
 * 按编号 n 分派不同回调逻辑的函数对象
 */
class SwitchCallback(val n : Int) : (Any?) -> Any? {

    /**
     * The marker argument is ignored, and n becomes 19, so every call goes to the else branch that
     * sets up the empty-state view.
     */
    constructor(marker: EmptyStateMarker) : this(19)

    /**
     * Branch 0 returns the vip type, branches 5 and 9 return a new button, and branch 11 returns
     * the element or null; the other branches return Unit. An argument of the wrong type makes the
     * branch's cast throw.
     */
    override fun invoke(p1: Any?): Any? {
        return when(n){
            0 -> (p1 as Me).vip.type
            1 -> {
                // A null or non-Boolean argument makes this cast throw before any event is posted.
                if(p1 as Boolean){
                    AppLog.d("testMe onSignInChanged UD ${p1}")
                    UserStore.loginEvent.post(Any())  // 发送已登录事件
                }else{
                    AppLog.d("testMe onSignInChanged UD ${p1}")
                    UserStore.logoutEvent.post(Any())  // 发送未登录事件
                }
                Unit
            }
            2 -> {
                AppLog.d("testMe id UD ${p1 as String}")
                // If MANAGE_EXTERNAL_STORAGE is not granted, the branch writes nothing and returns
                // Unit without logging why.
                if(PermissionUtils.isGranted(ContextUtils.app,
                        listOf("android.permission.MANAGE_EXTERNAL_STORAGE"))){
                    val userConfig = UserConfig(
                        UserStore.currentUser().id,
                        UserStore.phone
                    )
                    // Both storage paths write these same JSON bytes, and toByteArray encodes them
                    // as UTF-8.
                    val jsonStr2 = kotlinx.serialization.json.Json.encodeToString(UserConfig.serializer(), userConfig)
                    AppLog.d("config set")
                    val context = ContextUtils.app
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Android 11 及以上通过 MediaStore 写入下载目录
                        AppLog.d("config - setTextScope")
                        val uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                        val contentResolver = context.contentResolver
                        // The query matches on the display name alone across the Downloads
                        // collection, and the null projection asks for all columns.
                        val query = contentResolver.query(
                            uri,
                            null,
                            MediaStore.MediaColumns.DISPLAY_NAME + "=?",
                            listOf("ncat_user_config.txt").toTypedArray(),
                            null
                        )
                        query?.use { cursor ->
                            // 已存在同名文件时覆盖写入，不再新建
                            if (cursor.moveToNext()) {
                                val id: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.Downloads._ID))
                                val imageUri = ContentUris.withAppendedId(uri, id)
                                AppLog.d("config update -------- index")
                                try {
                                    // Mode "wt" truncates the file, so a shorter JSON leaves none
                                    // of the old content's trailing bytes behind.
                                    contentResolver.openOutputStream(imageUri, "wt")?.use { stream ->
                                        stream.write(jsonStr2.toByteArray())
                                    }
                                } catch (e: Exception) {
                                    AppLog.d("config update -------- ${e.message}")
                                }
                                // This return leaves invoke itself, not only the inline use
                                // lambda, so the insert below is skipped; use closes the cursor on
                                // the way out.
                                return Unit
                            }
                        }
                        AppLog.d("config insert")
                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.Downloads.MIME_TYPE, "text/plain")
                        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, "ncat_user_config.txt")
                        contentValues.put(MediaStore.Downloads.TITLE,"ncat_user_config.txt")
                        // The relative path puts the new entry under Downloads. If insert returns
                        // null, nothing is written and no error is logged.
                        contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                        try {
                            contentResolver.insert(uri, contentValues)?.let {
                                contentResolver.openOutputStream(it)?.use { stream ->
                                    stream.write(jsonStr2.toByteArray())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLog.error("config insert -------- ", e.message)
                        }
                    } else {
                        AppLog.d("config - setTextNormal")
                        // Below API 30 the File API writes into the public directory named by
                        // StateConfig.SavePlace. mkdir creates only the last path segment, so a
                        // missing parent makes it fail without an error.
                        val savePlace = Environment.getExternalStoragePublicDirectory(StateConfig.SavePlace)
                        if (!savePlace.exists()) {
                            AppLog.d("config set - mkdir")
                            savePlace.mkdir()
                        }
                        val createFile = File(savePlace, "ncat_user_config.txt")
                        if (!createFile.exists()) {
                            AppLog.d("config set - createNewFile")
                            try {
                                createFile.createNewFile()
                            }catch (e: Exception){
                                ErrorLog.error("config set - error ", e.message)
                            }
                        }
                        // A FileOutputStream opened without append truncates the file, so repeated
                        // calls leave only the latest JSON. Write failures are logged and not
                        // rethrown.
                        try {
                            FileOutputStream(createFile).use { fos ->
                                fos.write(jsonStr2.toByteArray())
                            }
                            AppLog.d("config setTextNormal")
                        } catch (e: Exception) {
                            ErrorLog.error("config setTextNormal --------->", e.message)
                        }
                    }
                }
                Unit
            }
            3 -> {
                // The string is only cast and is not passed on to the sync.
                p1 as String
                // launch returns at once, so invoke returns Unit before sync has finished.
                ConfigScope.launch(Dispatchers.IO) {
                    ConfigScope.sync()
                }
                Unit
            }
            4 -> {
                p1 as com.google.android.material.tabs.TabLayout.Tab
                Unit
            }
            5 -> AppCompatButton(p1 as Context)
            6 -> {
                p1 as SimpleStateView
                Unit
            }
            7 -> {
                p1 as View
                Unit
            }
            8 -> {
                p1 as View
                Unit
            }
            9 -> AppCompatButton(p1 as Context)
            10 -> {
                p1 as XuSimpleStateView
                Unit
            }
            // The element comes back when it is a CoroutineDispatcher, and null comes back for any
            // other element.
            11 -> (p1 as kotlin.coroutines.CoroutineContext.Element) as? IuK
            12 -> {
                p1 as Boolean
                Unit
            }
            13 -> {
                p1 as Throwable
                ErrorStats.errorCount++
                Unit
            }
            14 -> {
                (p1 as View).findViewById<BKLinearLayout>(SbR.id.fl_exit).alpha = 0.6f
                Unit
            }
            15 -> {
                val error = p1 as Throwable
                // Branches 13 and 15 to 18 all increment the shared counter, but only this one
                // also logs the throwable's message.
                ErrorStats.errorCount++
                ErrorLog.error("gc ", error.message)
                Unit
            }
            16 -> {
                p1 as Throwable
                ErrorStats.errorCount++
                Unit
            }
            17 -> {
                p1 as Throwable
                ErrorStats.errorCount++
                Unit
            }
            18 -> {
                p1 as Throwable
                ErrorStats.errorCount++
                Unit
            }
            else ->{
                // 配置无充值记录时的空状态视图
                val layout = p1 as StateLayout
                // The factory built from the layout and 11 gives getOrCreateView a way to create
                // the view, and the result is cast to SimpleStateView so it can be styled below.
                val stateView = layout.getOrCreateView(StateLayoutCallback(layout, 11)) as SimpleStateView
                stateView.resetLayout()
                stateView.setTextColor(R.color.textSecondary)
                // The branch for 8 only casts its argument to View and returns Unit, so a click on
                // the text triggers nothing beyond that cast.
                val onClick = SwitchCallback(8)
                val textView: AppCompatTextView = stateView.textView
                textView.text = "暂无充值记录"
                textView.setOnClickListener(FunctionClickListener(onClick, 2))
                stateView.setImage(SbR.mipmap.sb_ic_page_no_data)
                // showContent is called last, so the view appears with its text, colour, click
                // handler and image already set.
                stateView.showContent()
                Unit
            }
        }
    }

}
