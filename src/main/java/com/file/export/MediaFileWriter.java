/*
 * Writes the bytes read from a stream to a file with the given name in the public Downloads
 * directory. From API 30 it uses MediaStore: it looks for an entry with the same display name and
 * truncates and rewrites the first match, or else inserts a new entry under Downloads and writes
 * to that. Below API 30 it writes to the file path directly and then broadcasts a media-scan
 * intent. The input stream is read here but never closed, so the caller still owns it.
 */
package com.file.export;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import com.io.MediaServiceHelper;
import com.log.MediaBrowserUtils;
import com.media.MediaStoreUris;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

// 文件写出工具（适配 Android 11 分区存储），目标目录 Environment.DIRECTORY_DOWNLOADS
public abstract class MediaFileWriter {
    // 保存到公共下载目录
    public static final String DOWNLOAD_DIR = Environment.DIRECTORY_DOWNLOADS;

    // inputStream：要写入的原始数据流；fileName：文件名
    public static void writeFile(Context context, String fileName, FileInputStream inputStream) throws IOException {
        // API 30 (R) is where the code switches from direct file paths to MediaStore URIs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 及以上：通过 MediaStore 处理公共可见文件
            AppLog.log("opFile - setFileScope");
            // 获取 MediaStore 的 Content URI
            Uri collection = MediaStoreUris.contentUri();

            // Cursor查询
            Cursor cursor = context.getContentResolver().query(
                    collection,
                    null,// 返回全部列
                    MediaStore.MediaColumns.DISPLAY_NAME + "=?", // 只查询同名文件
                    CollectionsKt.listOf(fileName).toArray(new String[0]),// 显示名
                    null // 不做排序
            );
            // A null cursor skips the lookup and falls through to inserting a new entry.
            if (cursor!=null) {
                // Only the first row with this name is overwritten, and the method returns or throws
                // after it, so no second copy is inserted.
                try {
                    // 如果查询到同名文件，覆蓋內容
                    while (cursor.moveToNext()) {
                        // 文件已存在
                        int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                        // 获取已存在文件的Uri
                        Uri existingUri = ContentUris.withAppendedId(collection,cursor.getLong(columnIndex));

                        // This log shows the column index of _ID, not the row id.
                        AppLog.log("opFile update -------- " + columnIndex);
                        // 覆盖原文件内容
                        // 打开旧 Uri 的输出流 "wt"：清空旧内容后写入新数据
                        // OutputStream 实现了 AutoCloseable，可用 try-with-resources 自动关闭
                        try (OutputStream stream = context.getContentResolver().openOutputStream(existingUri, "wt")){
                            if (stream != null) {
                                // The "wt" mode above truncates the old content first, so a
                                // shorter new file leaves no old trailing bytes; if the stream is
                                // null, nothing is written and the method still returns.
                                stream.write(MediaServiceHelper.readAllBytes(inputStream));
                            }
                        } catch (Exception e) {
                            AppLog.log("opFile update -------- " + e.getMessage());
                            // Failures that are not IOException are wrapped so the method only has
                            // to declare IOException.
                            throw e instanceof IOException ? (IOException) e : new IOException(e);
                        }
                        // 找到同名文件后覆蓋，即可退出
                        return;
                    }
                }finally {
                    // The finally block closes the cursor on every exit, including the early
                    // return and any rethrow.
                    cursor.close();
                }
            }

            // 不存在同名文件，写入文件
            AppLog.log("opFile insert --------");
            // 准备ContentValues
            ContentValues values = new ContentValues();
            // The lookup above matches on DISPLAY_NAME, so a later call with the same name finds
            // this entry and overwrites it.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.TITLE, fileName);
            // 设置相对存储目录
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, DOWNLOAD_DIR);

            // 在 collection 下插入记录，返回新文件的 Uri
            try {
                Uri existingUri = context.getContentResolver().insert(collection, values);
                // If the insert gives back no URI, the method returns without writing and without
                // throwing.
                if (existingUri == null)  return;
                // OutputStream 实现了 AutoCloseable，可用 try-with-resources 自动关闭
                try ( OutputStream stream = context.getContentResolver().openOutputStream(existingUri)){
                    if (stream != null){
                        stream.write(MediaServiceHelper.readAllBytes(inputStream));
                    }
                }
            } catch (Exception e) {
                MediaBrowserUtils.logPair("opFile insert -------- ", e.getMessage());
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
        }else {
            AppLog.log("opFile - setFileNormal");
            // API 30 以下：使用公共下载目录
            File downDir = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIR);
            // mkdir creates only the last directory level and its result is not checked, so a
            // failure shows up later when the write throws.
            if (!downDir.exists()){
                AppLog.log("opFile set - mkdir");
                downDir.mkdir();
            }

            File file = new File(downDir, fileName);
            if (!file.exists()){
                AppLog.log("opFile set - createNewFile");
                try {
                    // An exception here is only logged; the write below still runs and reports any
                    // real failure.
                    file.createNewFile();
                } catch (Exception e) {
                    MediaBrowserUtils.logPair("opFile set - error " , e.getMessage());
                }
            }
            try {
                // writeBytes replaces the whole file content, so an existing file with this name
                // is overwritten.
                FilesKt.writeBytes(file, MediaServiceHelper.readAllBytes(inputStream));
                AppLog.log("opFile setFileNormal---> ok");

                // file://
                Uri uri = Uri.fromFile(file);
                // 通知媒体库扫描该文件
                Intent intent= new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                // The scan broadcast lets the media store index the file, because this branch
                // writes without going through MediaStore.
                context.sendBroadcast(intent);

            } catch (Exception e) {
                // Errors on every branch are logged and then rethrown as IOException, so callers
                // can tell whether the file was written.
                MediaBrowserUtils.logPair("opFile setFileNormal --------->",e.getMessage());
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
        }
    }
}
