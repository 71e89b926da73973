/*
 * Keeps process-wide media download, caching and DNS-over-HTTPS setup as lazily created static
 * singletons, next to an abstract player-style surface that subclasses implement. The synchronized
 * getters build on each other: getDownloadCache needs getFilesDir and getDatabase, initialize
 * wires the database, cache and getHttpClient into a DownloadManager and a DownloadTracker, and
 * getDownloadManager calls initialize before reading the tracker. setCurrentDoh stores a chosen
 * entry id in AppSettings and rebuilds dohResolver from the matching AppSettings.dohList entry.
 * The other static helpers build JVM signature strings from Kotlin reflection descriptors,
 * estimate a per-character encoding mode, work on float and double bits, open HTTP connections,
 * copy streams and record argument slots on com.tGx.vkW.
 */
package com.io

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Metadata
import androidx.media3.common.util.Assertions
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.extractor.metadata.MetadataInputBuffer
import com.DCe.R2g
import com.Ina.C56
import com.Zuu.uZR
import com.c.data.Doh
import com.c.download.ExDownloadService
import com.download.DownloadException
import com.download.DownloadTask
import com.google.common.base.Preconditions
import com.log.Logger
import com.notification.ProgressNotificationHelper
import com.settings.AppSettings
import com.util.ContextUtils
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttpsAccess
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply the player operations. typeId changes behaviour only in hashCode and toString,
 * where the value 19 switches both to the Kotlin simple class name.
 */
abstract class MediaServiceHelper(@JvmField val typeId: Int) {
    companion object {
        @JvmStatic
        fun jvmSignatureOf(descriptor: CallableDescriptor): String? {
            if (!DescriptorUtils.isLocal(descriptor)) {
                val owner = descriptor.containingDeclaration
                val classDescriptor = owner as? ClassDescriptor
                if (classDescriptor != null && !classDescriptor.getName().isSpecial) {
                    // Works on the original descriptor so the signature comes from the declaration
                    // rather than from a substituted copy.
                    val original = descriptor.original
                    val function = original as? SimpleFunctionDescriptor
                    if (function != null) {
                        return SignatureBuildingComponents.INSTANCE.signature(MethodSignatureMappingKt.getInternalName(classDescriptor), describeMethod(function, 3))
                    }
                }
            }
            return null
        }
        @JvmStatic
        fun describeMethod(function: FunctionDescriptor, flags: Int): String {
            val withName = (flags and 2) != 0
            val withReturn = (flags and 1) != 0
            val builder = StringBuilder()
            if (withName) {
                val s: String = if (function is ConstructorDescriptor) "<init>" else function.getName().asString()
                builder.append(s)
            }
            builder.append("(")
            // An extension receiver is written first, as the leading parameter, before the
            // declared value parameters.
            val receiver = function.extensionReceiverParameter
            if (receiver != null) {
                builder.append(MethodSignatureMappingKt.mapToJvmType((receiver as ReceiverParameterDescriptor).getType()) as JvmType)
            }
            for (parameter in function.valueParameters as List<ValueParameterDescriptor>) {
                builder.append(MethodSignatureMappingKt.mapToJvmType(parameter.getType()) as JvmType)
            }
            builder.append(")")
            // Constructors end in V. A Unit return also ends in V, unless the Unit type is
            // nullable or the function is a property getter; in those cases the mapped return type
            // is appended instead.
            if (withReturn) {
                if (function !is ConstructorDescriptor) {
                    if (KotlinBuiltIns.isUnit(function.getReturnType()!!)) {
                        if (!TypeUtils.isNullableType(function.getReturnType()!!) && function !is PropertyGetterDescriptor) {
                            builder.append("V")
                        } else {
                            builder.append(MethodSignatureMappingKt.mapToJvmType(function.getReturnType()!!) as JvmType)
                        }
                    } else {
                        builder.append(MethodSignatureMappingKt.mapToJvmType(function.getReturnType()!!) as JvmType)
                    }
                } else {
                    builder.append("V")
                }
            }
            return builder.toString()
        }
        @JvmStatic
        fun checkAccess(tracker: LookupTracker, from: LookupLocation, scopeOwner: ClassDescriptor, name: Name) {
            if (tracker !== LookupTracker.DO_NOTHING.INSTANCE) {
                from.getLocation()
            }
        }
        @JvmStatic
        fun isFinite(d: Double): Boolean {
            // Math.getExponent returns 1024 only for NaN and infinities, so every finite value
            // passes, including zero and subnormals, which report -1023.
            return Math.getExponent(d) <= 1023
        }
        @JvmStatic
        fun isLatin1Supplement(c: Char): Boolean {
            // True for the 128 code points U+0080 through U+00FF. findBestEncoding charges extra
            // for these characters in every mode except 5.
            return c >= '\u0080' && c <= 'ÿ'
        }
        @JvmStatic
        @Synchronized
        fun getDatabase(context: Context): DatabaseProvider {
            // Creates one StandaloneDatabaseProvider on first use. Only the first caller's context
            // is kept and later contexts are ignored. @Synchronized stops concurrent first calls
            // from creating two providers.
            if ((MediaServiceHelper.Companion.database == null)) {
                MediaServiceHelper.Companion.database = StandaloneDatabaseProvider(context)
            }
            return MediaServiceHelper.Companion.database!!
        }
        @JvmField
        var database: StandaloneDatabaseProvider? = null
        @JvmStatic
        fun pushObjectArgument(operations: com.tGx.vkW, index: Int, value: Any?) {
            // Each index owns one bit of mC9, and Int shifts use only the low five bits, so index
            // 32 shares the bit of index 0. A second push to a set index logs through
            // com.c7N.hoM.DmG and throws NullPointerException. Otherwise the bit is set and the
            // value is stored in byK at My4 - rfN().gzN + index; for example, My4 10, gzN 3 and
            // index 1 write slot 8.
            val mask = 1 shl index
            if ((operations.mC9 and mask) != 0) {
                com.c7N.hoM.DmG("Already pushed argument " + operations.rfN().u2N(index))
                throw NullPointerException()
            } else {
                operations.mC9 = operations.mC9 or mask
                operations.byK[operations.My4 - operations.rfN().gzN + index] = value
            }
        }
        @JvmStatic
        fun checkAccessFromOwner(tracker: LookupTracker, from: LookupLocation, scopeOwner: PackageFragmentDescriptor, name: Name) {
            (scopeOwner as PackageFragmentDescriptorImpl).fqName.asString()
            name.asString()
            if (tracker !== LookupTracker.DO_NOTHING.INSTANCE) {
                from.getLocation()
            }
        }
        @JvmStatic
        fun findMinimumCost(costs: FloatArray, intCosts: IntArray, mins: ByteArray): Int {
            // Cleared first so that marks left from a caller's earlier use do not carry over.
            Arrays.fill(mins, 0.toByte())
            var min = Int.Companion.MAX_VALUE
            for (mode in 0..<6) {
                val cost = Math.ceil(costs[mode].toDouble()).toInt()
                intCosts[mode] = cost
                if (min > cost) {
                    Arrays.fill(mins, 0.toByte())
                    min = cost
                }
                if (min == cost) {
                    mins[mode]++
                }
            }
            return min
        }
        @JvmStatic
        fun isAlphanumericChar(c: Char): Boolean {
            // Accepts only carriage return, '*', '>', space, ASCII digits and uppercase ASCII
            // letters; lowercase letters are rejected. findBestEncoding treats this set as the
            // cheap characters for mode 3.
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
        }
        @JvmField
        var downloadManager: DownloadTracker? = null
        @JvmStatic
        @Synchronized
        fun initialize(context: Context) {
            // The check is on taskManager alone, so once it exists later calls do nothing and
            // downloadManager is never rebuilt. The DownloadManager gets a fixed pool of six
            // threads and shares the database, download cache and OkHttp data source factory that
            // getDownloadOptions also uses.
            if (MediaServiceHelper.Companion.taskManager == null) {
                MediaServiceHelper.Companion.taskManager =
                    DownloadManager(
                        context,
                        MediaServiceHelper.Companion.getDatabase(context),
                        MediaServiceHelper.Companion.getDownloadCache(context),
                        MediaServiceHelper.Companion.getHttpClient(),
                        Executors.newFixedThreadPool(6)
                    )
                MediaServiceHelper.Companion.downloadManager =
                    DownloadTracker(
                        context,
                        MediaServiceHelper.Companion.getHttpClient(),
                        MediaServiceHelper.Companion.taskManager!!
                    )
            }
        }
        @JvmStatic
        fun findDohById(id: String?): Doh? {
            for (doh in AppSettings.dohList) {
                if (doh.id == id) {
                    return doh
                }
            }
            return null
        }
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            // Copies in 8192-byte chunks until read returns -1; a read of 0 bytes keeps the loop
            // going. Neither stream is flushed or closed here.
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        @JvmStatic
        fun setCurrentDoh(dohId: String) {
            if (AppSettings.dohId != dohId) {
                AppSettings.dohId = dohId
            }
            MediaServiceHelper.Companion.updateDohResolver(dohId)
        }
        // Looks ahead from startPos and picks the encoding mode with the lowest estimated cost
        @JvmStatic
        fun findBestEncoding(sequence: CharSequence, startPos: Int, currentMode: Int): Int {
            // Once the start position is past the end of the input, the current mode is kept.
            if (startPos >= sequence.length) {
                return currentMode
            }
            val costs: FloatArray
            // Staying in the current mode is free. From mode 0, every other mode starts at 1, and
            // mode 5 at 1.25. From any other mode, returning to mode 0 costs 1, the other modes
            // cost 2 and mode 5 costs 2.25; for example, currentMode 3 starts at 1, 2, 2, 0, 2,
            // 2.25.
            if (currentMode == 0) {
                costs = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                costs = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                costs[currentMode] = 0.0f
            }
            var charsProcessed = 0
            while (true) {
                val pos = startPos + charsProcessed
                // At the end of the input, the rounded costs decide. Mode 0 wins even when it only
                // ties for the minimum. Modes 5, 4, 2 and 3, checked in that order, win only as
                // the single minimum, and every other outcome falls to mode 1.
                if (pos == sequence.length) {
                    val mins = ByteArray(6)
                    val intCosts = IntArray(6)
                    val min = MediaServiceHelper.Companion.findMinimumCost(costs, intCosts, mins)
                    var minCount = 0
                    for (mode in 0..<6) {
                        minCount += mins.get(mode).toInt()
                    }
                    if (intCosts.get(0) == min) {
                        return 0
                    }
                    if (minCount == 1 && mins.get(5) > 0) {
                        return 5
                    }
                    if (minCount == 1 && mins.get(4) > 0) {
                        return 4
                    }
                    if (minCount == 1 && mins.get(2) > 0) {
                        return 2
                    }
                    if (minCount == 1 && mins.get(3) > 0) {
                        return 3
                    }
                    return 1
                }
                val c = sequence.get(pos)
                charsProcessed++
                if (MediaServiceHelper.Companion.isDigit(c)) {
                    costs[0] += 0.5f
                } else if (MediaServiceHelper.Companion.isLatin1Supplement(c)) {
                    costs[0] = (2.0f + Math.ceil(costs[0].toDouble()).toFloat())
                } else {
                    costs[0] =
                        (1.0f + Math.ceil(costs[0].toDouble()).toFloat())
                }
                // Mode 1 cost: space, digits and uppercase ASCII letters cost two thirds each.
                // Other characters cost four thirds, or eight thirds in the Latin-1 supplement.
                if (!(c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z')) {
                    if (MediaServiceHelper.Companion.isLatin1Supplement(c)) {
                        costs[1] += 2.6666667f
                    } else {
                        costs[1] += 1.3333334f
                    }
                } else {
                    costs[1] += 0.6666667f
                }
                // Mode 2 is priced like mode 1, with lowercase ASCII letters in place of uppercase
                // ones.
                if (!(c == ' ' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z')) {
                    if (MediaServiceHelper.Companion.isLatin1Supplement(c)) {
                        costs[2] += 2.6666667f
                    } else {
                        costs[2] += 1.3333334f
                    }
                } else {
                    costs[2] += 0.6666667f
                }
                // Mode 3 cost: characters accepted by isAlphanumericChar cost two thirds. Others
                // cost ten thirds, or thirteen thirds in the Latin-1 supplement.
                if (MediaServiceHelper.Companion.isAlphanumericChar(c)) {
                    costs[3] += 0.6666667f
                } else {
                    if (MediaServiceHelper.Companion.isLatin1Supplement(c)) {
                        costs[3] += 4.3333335f
                    } else {
                        costs[3] += 3.3333333f
                    }
                }
                // Mode 4 cost: characters from space through '^' cost three quarters. Anything
                // outside that range costs 3.25, or 4.25 in the Latin-1 supplement.
                if (c < ' ' || c > '^') {
                    if (MediaServiceHelper.Companion.isLatin1Supplement(c)) {
                        costs[4] += 4.25f
                    } else {
                        costs[4] += 3.25f
                    }
                } else {
                    costs[4] += 0.75f
                }
                // Mode 5 costs exactly one unit per character, whatever the character is.
                costs[5] += 1.0f
                // From the fourth character on, the rounded costs are checked after every
                // character, and a mode is returned as soon as one clearly leads. Otherwise
                // scanning continues until a mode leads or the input ends.
                if (charsProcessed >= 4) {
                    val intCosts = IntArray(6)
                    val mins = ByteArray(6)
                    MediaServiceHelper.Companion.findMinimumCost(costs, intCosts, mins)
                    var minCount = 0
                    for (mode in 0..<6) {
                        minCount += mins.get(mode).toInt()
                    }
                    // Here mode 0 wins only when it is strictly cheaper than every other mode,
                    // unlike the end-of-input check, where a tie is enough.
                    if (intCosts.get(0) < intCosts.get(5) && intCosts.get(0) < intCosts.get(1) && intCosts.get(0) < intCosts.get(2) && intCosts.get(0) < intCosts.get(3) && intCosts.get(0) < intCosts.get(4)) {
                        return 0
                    }
                    if (intCosts.get(5) < intCosts.get(0)) {
                        return 5
                    }
                    // This is reached only when no mode from 1 to 4 shares the minimum and mode 0
                    // did not win outright. That leaves a tie between modes 0 and 5, which goes to
                    // mode 5.
                    if ((mins.get(1) + mins.get(2) + mins.get(3) + mins.get(4)) == 0) {
                        return 5
                    }
                    if (minCount == 1 && mins.get(4) > 0) {
                        return 4
                    }
                    if (minCount == 1 && mins.get(2) > 0) {
                        return 2
                    }
                    if (minCount == 1 && mins.get(3) > 0) {
                        return 3
                    }
                    // Mode 1 needs a margin: even with one unit added, it must still be cheaper
                    // than modes 0, 5, 4 and 2. It then wins outright when mode 3 costs more, and
                    // a tie with mode 3 is settled by scanning the rest of the input.
                    if ((intCosts.get(1) + 1) < intCosts.get(0) && (intCosts.get(1) + 1) < intCosts.get(5) && (intCosts.get(1) + 1) < intCosts.get(4) && (intCosts.get(1) + 1) < intCosts.get(2)) {
                        if (intCosts.get(1) < intCosts.get(3)) {
                            return 1
                        }
                        if (intCosts.get(1) == intCosts.get(3)) {
                            // The scan starts at startPos + charsProcessed + 1. The first '\r',
                            // '*' or '>' picks mode 3, the first character that isAlphanumericChar
                            // rejects picks mode 1, and reaching the end of the input picks mode
                            // 1.
                            for (next in (startPos + charsProcessed + 1)..<sequence.length) {
                                val nextChar = sequence.get(next)
                                if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                                    return 3
                                }
                                if (!MediaServiceHelper.Companion.isAlphanumericChar(nextChar)) {
                                    return 1
                                }
                            }
                            return 1
                        }
                    }
                }
            }
        }
        @JvmStatic
        fun findDescriptor(ge: Visibility): DescriptorVisibility {
            val acs1: DescriptorVisibility?
            acs1 = JavaDescriptorVisibilities.toDescriptorVisibility(ge)
            if (acs1 == null) {
                return kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.toDescriptorVisibility(ge)
            } else {
                return acs1
            }
        }
        @JvmStatic
        @Synchronized
        fun getDownloadOptions(context: Context): DataSource.Factory {
            // Builds one CacheDataSource.Factory on first use. It reads from the download cache
            // and fetches misses through a DefaultDataSource that wraps the OkHttp factory from
            // getHttpClient. Because the write sink factory is null, data fetched upstream through
            // this factory is not written into the cache.
            if (MediaServiceHelper.Companion.downloadConfig == null) {
                val applicationContext = context.getApplicationContext()
                val upstreamFactory = DefaultDataSource.Factory(applicationContext, MediaServiceHelper.Companion.getHttpClient())
                val cache = MediaServiceHelper.Companion.getDownloadCache(applicationContext)
                val factory = CacheDataSource.Factory()
                factory.setCache(cache)
                factory.setUpstreamDataSourceFactory(upstreamFactory)
                factory.setCacheWriteDataSinkFactory(null)
                factory.setFlags(2)
                MediaServiceHelper.Companion.downloadConfig = factory
            }
            return MediaServiceHelper.Companion.downloadConfig!!
        }
        @JvmStatic
        fun throwIllegalCharacter(c: Char) {
            // Always throws. The character code is shown as four lowercase hex digits padded with
            // zeros; for example, 'é' gives 0x00e9.
            val hex = c.code.toString(16)
            val padded = "0000".substring(0, (4 - hex.length)) + hex
            throw IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")")
        }
        @JvmField
        var videoCache: com.Cfb.Pun? = null
        @JvmStatic
        @Throws(DownloadException::class, IOException::class)
        fun openHttpConnection(url: String?, headers: MutableMap<String?, String?>): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.setRequestProperty("Accept", "application/*")
            for (entry in headers.entries) {
                connection.setRequestProperty(entry.key, entry.value)
            }
            // Connecting and each read time out after 10 s, so a stalled server fails the download.
            connection.setConnectTimeout(10000)
            connection.setReadTimeout(10000)
            connection.connect()
            // Only 200 and 206 are accepted, so partial-content responses to range requests pass.
            // Any other status disconnects and throws DownloadException 3008 with the status code
            // as a string.
            if (connection.getResponseCode() != 200 && connection.getResponseCode() != 206) {
                val code = connection.getResponseCode()
                connection.disconnect()
                throw DownloadException(3008, code.toString())
            }
            return connection
        }
        @JvmStatic
        fun readAllBytes(stream: InputStream): ByteArray {
            // The buffer starts at 8192 bytes, or larger when available() reports more, which
            // reduces regrowth. The stream is left open.
            val output = ByteArrayOutputStream(Math.max(8192, stream.available()))
            MediaServiceHelper.Companion.copyStream(stream, output)
            return output.toByteArray()
        }
        @JvmStatic
        fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
            // Identical references, including two nulls, compare as equal. A null sorts before any
            // non-null value; otherwise the natural ordering of a decides.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (a as Comparable<Any>).compareTo(b)
        }
        @JvmStatic
        @Synchronized
        fun getHttpClient(): DataSource.Factory {
            // Wraps the OkHttpClient held by DownloadUtils.episodeListHolder once. Later calls
            // return that same factory, so a client replaced afterwards is not picked up.
            if (MediaServiceHelper.Companion.httpClient != null) {
                return MediaServiceHelper.Companion.httpClient!!
            } else {
                MediaServiceHelper.Companion.httpClient =
                    OkHttpDataSource.Factory(DownloadUtils.episodeListHolder.value as OkHttpClient)
                return MediaServiceHelper.Companion.httpClient!!
            }
        }
        @JvmField
        var httpClient: OkHttpDataSource.Factory? = null
        @JvmStatic
        @Synchronized
        fun getFilesDir(context: Context): File {
            // Prefers app-specific external storage and falls back to internal files when
            // getExternalFilesDir returns null, for example when external storage is not
            // available. The first result is cached for the process.
            if (MediaServiceHelper.Companion.filesDir == null) {
                MediaServiceHelper.Companion.filesDir = context.getExternalFilesDir(null)
                if (MediaServiceHelper.Companion.filesDir == null) {
                    MediaServiceHelper.Companion.filesDir = context.getFilesDir()
                }
            }
            return MediaServiceHelper.Companion.filesDir!!
        }
        // Cube-root estimate from the bit pattern, refined by two Newton steps
        @JvmStatic
        fun approximateCbrt(f: Float): Float {
            val estimate =
                Float.fromBits(((f.toRawBits()
                    .toLong() and 8589934591L
                        ) / 3).toInt() + 709952852)
            // Each step is the Newton update x - (x - f/x²)/3 for x³ = f, and every step roughly
            // doubles the number of correct digits.
            val refined = estimate - ((estimate) - f / (estimate * estimate)) * 0.33333334f
            return refined - ((refined) - f / (refined * refined)) * 0.33333334f
        }
        @JvmStatic
        @Synchronized
        fun getDownloadCache(context: Context): Cache {
            // Creates one SimpleCache in a downloads folder under getFilesDir. NoOpCacheEvictor
            // means nothing is removed automatically. SimpleCache allows only one instance per
            // folder, so this singleton has to stay the only cache opened on that folder.
            if (MediaServiceHelper.Companion.downloadCache == null) {
                val file = File(MediaServiceHelper.Companion.getFilesDir(context), "downloads")
                MediaServiceHelper.Companion.downloadCache =
                    SimpleCache(
                        file,
                        NoOpCacheEvictor(),
                        MediaServiceHelper.Companion.getDatabase(context)
                    )
            }
            return MediaServiceHelper.Companion.downloadCache!!
        }
        @JvmStatic
        fun fromHtmlCompat(source: String?, tagHandler: Html.TagHandler): Spanned? {
            // API 24 and later pass flags 0 and no image getter. Older versions use the three-argument
            // Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                return Html.fromHtml(source, 0, null, tagHandler)
            } else {
                return Html.fromHtml(source, null, tagHandler)
            }
        }
        @JvmStatic
        fun isDigit(c: Char): Boolean {
            return c >= '0' && c <= '9'
        }
        @JvmStatic
        fun updateDohResolver(dohId: String?) {
            val doh = MediaServiceHelper.Companion.findDohById(dohId)
            var dohUrl: HttpUrl? = null
            if (doh != null && doh.url.length > 0) {
                val url = doh.url
                try {
                    dohUrl = url.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                }
                val dns: Dns?
                if (doh.url.startsWith("http", false) && dohUrl != null) {
                    // One cache serves every rebuild: clients built on an earlier resolver go on using it.
                    val cache = MediaServiceHelper.Companion.dohCache
                        ?: okhttp3.Cache(File(ContextUtils.app.cacheDir, "doh"), Long.MAX_VALUE)
                    MediaServiceHelper.Companion.dohCache = cache
                    // A failed eviction is only logged, and the rebuild carries on.
                    try {
                        cache.evictAll()
                    } catch (e: Exception) {
                        Logger.log("doh clean ", e.message)
                    }
                    // A base client holds the shared cache. Its settings are copied one by one
                    // into a new builder, which then receives its own resolver in place of the
                    // copied one.
                    val cacheBuilder = OkHttpClient.Builder()
                    cacheBuilder.cache(cache)
                    val baseClient = cacheBuilder.build()
                    val systemDns = Dns.SYSTEM
                    val dohHosts = doh.dohHosts
                    val clientBuilder = OkHttpClient.Builder()
                    clientBuilder.dispatcher(baseClient.dispatcher)
                    clientBuilder.connectionPool(baseClient.connectionPool)
                    clientBuilder.interceptors().addAll(baseClient.interceptors)
                    clientBuilder.networkInterceptors().addAll(baseClient.networkInterceptors)
                    clientBuilder.eventListenerFactory(baseClient.eventListenerFactory)
                    clientBuilder.retryOnConnectionFailure(baseClient.retryOnConnectionFailure)
                    clientBuilder.authenticator(baseClient.authenticator)
                    clientBuilder.followRedirects(baseClient.followRedirects)
                    clientBuilder.followSslRedirects(baseClient.followSslRedirects)
                    clientBuilder.cookieJar(baseClient.cookieJar)
                    clientBuilder.cache(baseClient.cache)
                    clientBuilder.dns(baseClient.dns)
                    clientBuilder.proxy(baseClient.proxy)
                    clientBuilder.proxySelector(baseClient.proxySelector)
                    clientBuilder.proxyAuthenticator(baseClient.proxyAuthenticator)
                    clientBuilder.socketFactory(baseClient.socketFactory)
                    clientBuilder.sslSocketFactory(baseClient.sslSocketFactory, baseClient.x509TrustManager!!)
                    clientBuilder.connectionSpecs(baseClient.connectionSpecs)
                    clientBuilder.protocols(baseClient.protocols)
                    clientBuilder.hostnameVerifier(baseClient.hostnameVerifier)
                    clientBuilder.certificatePinner(baseClient.certificatePinner)
                    clientBuilder.callTimeout(baseClient.callTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                    clientBuilder.connectTimeout(baseClient.connectTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                    clientBuilder.readTimeout(baseClient.readTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                    clientBuilder.writeTimeout(baseClient.writeTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                    clientBuilder.pingInterval(baseClient.pingIntervalMillis.toLong(), TimeUnit.MILLISECONDS)
                    // With dohHosts present, a resolver built from them is passed. Otherwise
                    // Dns.SYSTEM is used.
                    clientBuilder.dns(
                        if ((dohHosts != null)) DnsOverHttpsAccess.bootstrapDns(
                            dohUrl.host,
                            dohHosts
                        ) else systemDns
                    )
                    // DnsOverHttpsAccess.create binds the resulting client to dohUrl, so DoH
                    // queries go through the client that was just built.
                    val dohClient = clientBuilder.build()
                    dns = DnsOverHttpsAccess.create(dohClient, dohUrl)
                } else {
                    dns = uZR(3)
                }
                MediaServiceHelper.Companion.dohResolver = dns
            } else {
                MediaServiceHelper.Companion.dohResolver = null
            }
        }
        @JvmField
        var dohResolver: Dns? = null
        /**
         * Created on the first DoH rebuild in a doh folder under the app cache directory, with
         * Long.MAX_VALUE as its size limit, and reused on every later rebuild.
         */
        private var dohCache: okhttp3.Cache? = null
        @JvmField
        var enabledFlag: Boolean? = null
        @JvmStatic
        fun pushIntArgument(operations: com.tGx.vkW, index: Int, value: Int) {
            val mask = 1 shl index
            if ((operations.SIZ and mask) != 0) {
                com.c7N.hoM.DmG("Already pushed argument " + operations.rfN().gzN(index))
                throw NullPointerException()
            } else {
                operations.SIZ = operations.SIZ or mask
                operations.W5K[operations.aZT_2 - operations.rfN().m64 + index] = value
            }
        }
        @JvmStatic
        fun powerOfTwoToIndex(type: Int): Int {
            when (type) {
                1 -> return 0
                2 -> return 1
                4 -> return 2
                8 -> return 3
                16 -> return 4
                32 -> return 5
                64 -> return 6
                128 -> return 7
                256 -> return 8
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=" + type
                )
            }
        }
        @JvmStatic
        fun getSignificandBits(d: Double): Long {
            Preconditions.checkArgument(MediaServiceHelper.Companion.isFinite(d), "not a normal value")
            val getExponent = Math.getExponent(d)
            val bits = d.toRawBits() and 4503599627370495L
            if (getExponent == -1023) {
                return bits shl 1
            } else {
                return bits or 4503599627370496L
            }
        }
        @JvmStatic
        fun initVideoCache(activity: FragmentActivity) {
            if (MediaServiceHelper.Companion.videoCache == null) {
                var cacheDir: File? = null
                val sourceInfoStorage = com.NRV.m64(activity, "AndroidVideoCache.db", null, 1)
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    cacheDir = activity.getExternalCacheDir()
                }
                if (cacheDir == null) {
                    cacheDir = activity.getCacheDir()
                }
                if (cacheDir == null) {
                    cacheDir =
                        File("/data/data/" + activity.getPackageName() + "/cache/")
                }
                val file = File(cacheDir, "video-cache")
                Executors.newSingleThreadExecutor()
                val fileNameGenerator = com.aBm.hoM(23)
                val headerInjector = uZR(1)
                val diskUsage = com.FhZ.uZR(8)
                val config = com.Cfb.gzN(file, fileNameGenerator, diskUsage, sourceInfoStorage, headerInjector)
                MediaServiceHelper.Companion.videoCache = com.Cfb.Pun(config)
            }
            // On every call, regular files directly inside the cache folder are deleted. The loop
            // returns at the first file that exists but cannot be deleted, and subfolders are left
            // in place.
            val listFiles = ((MediaServiceHelper.Companion.videoCache!!.vkW as com.Cfb.gzN).IuK as File).listFiles()
            if (listFiles != null) {
                for (file2 in listFiles) {
                    if (file2.isDirectory || !file2.exists() || file2.delete()) {
                        continue
                    } else {
                        return
                    }
                }
            }
        }
        @JvmStatic
        @Throws(DownloadException::class, IOException::class)
        fun downloadToFile(stream: BufferedInputStream, task: DownloadTask) {
            stream.use {
                val buffer = ByteArray(102400)
                RandomAccessFile(task.targetFile, "rw").use { raf ->
                    raf.seek(raf.length())
                    // Start of the current stretch without reported speed; -1 while none is running
                    var stallStart = -1L
                    while (!task.cancelled) {
                        val read = stream.read(buffer)
                        if (read == -1) {
                            break
                        } else {
                            raf.write(buffer, 0, read)
                            val now = System.currentTimeMillis()
                            task.onProgress(read, now)
                            // A nonzero task.speed ends the stretch. The first zero-speed chunk
                            // starts it, and a later zero-speed chunk more than 30 ms after that
                            // start throws DownloadException 3007.
                            if (task.speed != 0L) {
                                stallStart = -1L
                            } else if (stallStart == -1L) {
                                stallStart = now
                            } else if (System.currentTimeMillis() - stallStart > 30L) {
                                throw DownloadException(3007)
                            }
                        }
                    }
                }
            }
        }
        @JvmField
        var filesDir: File? = null
        @JvmField
        var activeFlag: Boolean? = null
        @JvmField
        var serviceClient: ProgressNotificationHelper? = null
        @JvmField
        var downloadCache: SimpleCache? = null
        @JvmStatic
        fun getCurrentDohName(): String {
            val doh = MediaServiceHelper.Companion.findDohById(AppSettings.dohId)
            val name: String = doh?.name ?: ""
            if (name.length == 0) {
                return "系统"
            } else {
                return name
            }
        }
        @JvmField
        var downloadConfig: CacheDataSource.Factory? = null
        @JvmStatic
        @Synchronized
        fun getServiceClient(service: ExDownloadService?): ProgressNotificationHelper {
            // The first service passed is kept. Later calls return the same helper and ignore
            // their argument, whether it is another service or null.
            if (MediaServiceHelper.Companion.serviceClient == null) {
                MediaServiceHelper.Companion.serviceClient = ProgressNotificationHelper(service)
            }
            return MediaServiceHelper.Companion.serviceClient!!
        }
        @JvmStatic
        @Synchronized
        fun getDownloadManager(context: Context): DownloadTracker {
            MediaServiceHelper.Companion.initialize(context)
            return MediaServiceHelper.Companion.downloadManager!!
        }
        @JvmField
        var taskManager: DownloadManager? = null
    }

    abstract fun getContext(): Context

    abstract fun isReady(): Boolean

    open fun onPause() {}

    abstract fun setFullscreen(fullscreen: Boolean)

    open fun supportsFullscreen(): Boolean {
        return false
    }

    open fun onKeyDown(event: KeyEvent): Boolean {
        return false
    }

    abstract fun setVisible(visible: Boolean)

    abstract fun setPlayWhenReady(playWhenReady: Boolean)

    abstract fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean

    abstract fun release()

    abstract fun refresh()

    abstract fun setSource(url: String?)

    abstract fun setLooping(looping: Boolean)

    open fun onStateChanged(state: com.Sgg.m64) {}

    abstract fun setCacheKey(cacheKey: String?)

    abstract fun attach(target: com.GcI.vkW, listener: R2g)

    open fun createRenderer(source: MetadataInputBuffer): Metadata {
        // Requires the buffer to be at position 0 and backed by an array that starts at offset 0,
        // so createRendererFromData can index data.array() directly. A null buffer throws at !!,
        // and any other layout makes Assertions.checkArgument throw IllegalArgumentException.
        val data = source.data!!
        Assertions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return createRendererFromData(source, data)
    }

    abstract fun createRendererFromData(source: MetadataInputBuffer, data: ByteBuffer): Metadata

    abstract fun setSubtitle(subtitle: CharSequence?)

    override fun hashCode(): Int {
        // For typeId 19 the hash comes from toString, which is the simple class name, so every
        // instance of such a subclass hashes alike. Other typeIds keep identity hashing from Any.
        return when (this.typeId) {
            19 -> this.toString().hashCode()
            else -> super.hashCode()
        }
    }

    abstract fun getState(): Int

    override fun toString(): String {
        return when (this.typeId) {
            19 -> kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass).simpleName!!
            else -> super.toString()
        }
    }

    open fun isSupported(): Boolean {
        return false
    }

    open fun isActive(): Boolean {
        return false
    }

    open fun getDataSource(client: DefaultDataSource.Factory): Visibility? {
        return null
    }

    open fun buildClient(
        context: Context,
        looper: Looper,
        googleApiClientConnectionCallbacks: C56,
        googleApiClientOnConnectionFailedListener: Any?,
        requestInfo: com.Rbx.byK,
        responseInfo: com.Rbx.byK
    ): com.gh7.u2N {
        // The default always throws, so a subclass reached through createClient must override
        // buildClient.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    open fun createClient(
        context: Context,
        looper: Looper,
        googleApiClientConnectionCallbacks: C56,
        googleApiClientOnConnectionFailedListener: Any?,
        requestInfo: com.gh7.C56,
        responseInfo: com.gh7.cP1
    ): com.gh7.u2N {
        // Both info arguments are cast to com.Rbx.byK. An argument of another type fails with
        // ClassCastException before buildClient runs.
        return buildClient(
            context,
            looper,
            googleApiClientConnectionCallbacks,
            googleApiClientOnConnectionFailedListener,
            requestInfo as com.Rbx.byK,
            responseInfo as com.Rbx.byK
        )
    }
}
