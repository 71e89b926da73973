/*
 * Picks one of many callbacks by kind, so a single class serves as request launcher, success
 * handler, error handler and value reader. Kinds 0, 1 and 14 fetch a service from ServiceLocator
 * and start a request through ObservableHelper.launch, passing further ActionCallback instances as
 * its handlers: 0 pairs with 8 and 9, 1 with 4 and 5, and 14 with 16 and 17. Success handlers
 * write results into shared stores such as UserStore, SGameVM, AppMarketingService,
 * NotificationMMKV and AdMMKV, while error handlers mostly log. RetryState.interceptPlayCount is
 * shared by kinds 14 to 17: 14 and 16 reset it to 0 on any response, and 15 and 17 add one per
 * error. Kinds 23 and 25 onward read a PlayUnitItem or Me and return a Boolean or a field.
 */
package com.torvelia

import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.c.data.CinemaLoadLog
import com.c.data.Me
import com.c.data.PlayUnit
import com.c.data.PlayUnitItem
import com.c.data.PlayUnitList
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.cinema.CinemaLogService
import com.clicks.ClickService
import com.common.AdMMKV
import com.file.export.AppLog as Logger
import com.common.NotificationMMKV
import com.calredor.ComparatorByKind as ListComparator
import com.gameapi.GameService
import com.api.ServiceLocator
import com.gamevm.SGameVM
import com.marketing.AppMarketingService
import com.app.UserStore
import com.dorririx.ObservableHelper
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.sb.data.GameMe
import kotlinx.coroutines.Dispatchers
import com.common.RetryState

/**
 * Each kind casts p1 to the one type it expects, so passing any other type throws
 * ClassCastException. Kinds 23, 25 to 28 and the else branch return a value; all other kinds return
 * Unit.
 */
class ActionCallback(val kind: Int) : (Any?) -> Any? {

    /**
     * The when expression is the result, so each Unit-returning branch ends with an explicit Unit
     * and the value branches end with the expression they return.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val cinemaLoadLog = p1 as CinemaLoadLog
                val service = ServiceLocator.get(CinemaLogService::class.java)
                // Every property of the log, keyed by its name, with "" for null values
                val properties = ObservableHelper.memberProperties(CinemaLoadLog::class).associateBy { it.name }
                val fields = properties.keys.associateWith { properties[it]?.get(cinemaLoadLog) ?: "" }
                // Sends the property map as the log body, with kind 8 logging the response and
                // kind 9 set as the error handler on the returned call.
                ObservableHelper.launch(service.logData(fields), Dispatchers, ActionCallback(8)).onError = ActionCallback(9)
                Unit
            }
            1 -> {
                val videoUrl = p1 as String
                // Reports the click for the given URL, with kind 4 logging the response and kind 5
                // handling errors.
                ObservableHelper.launch(
                    ServiceLocator.get(ClickService::class.java).click(videoUrl),
                    Dispatchers,
                    ActionCallback(4)
                ).onError = ActionCallback(5)
                Unit
            }
            2 -> {
                p1 as XuSimpleNullResult<*>
                // Kinds 2 to 13 only log the response data or the throwable and change no state.
                Logger.log("player load it= ${p1.data}")
                Unit
            }
            3 -> {
                p1 as Throwable
                Logger.log("player catch= $p1")
                Unit
            }
            4 -> {
                p1 as XuSimpleResult<String?>
                Logger.log("click it= ${p1.data}")
                Unit
            }
            5 -> {
                p1 as Throwable
                Logger.log("click catch= $p1")
                Unit
            }
            6 -> {
                p1 as XuSimpleNullResult<*>
                Logger.log("player vload it= ${p1.data}")
                Unit
            }
            7 -> {
                p1 as Throwable
                Logger.log("player vload catch= $p1")
                Unit
            }
            8 -> {
                p1 as XuSimpleNullResult<*>
                Logger.log("player cload it= ${p1.data}")
                Unit
            }
            9 -> {
                p1 as Throwable
                Logger.log("player ccatch= $p1")
                Unit
            }
            10 -> {
                p1 as XuSimpleNullResult<*>
                Logger.log("player logOnline it= ${p1.data}")
                Unit
            }
            11 -> {
                p1 as Throwable
                Logger.log("player logOnline catch= $p1")
                Unit
            }
            12 -> {
                p1 as XuSimpleNullResult<*>
                Logger.log("player clogOnline it= ${p1.data}")
                Unit
            }
            13 -> {
                p1 as Throwable
                Logger.log("player clogOnline catch= $p1")
                Unit
            }
            14 -> {
                p1 as XuSimpleResult<BaseMe?>
                // The counter resets on every response, even one whose isSuccess is false.
                RetryState.interceptPlayCount = 0
                // A success with null data throws NullPointerException at the !!, and an empty
                // game token skips the game request entirely.
                if (p1.isSuccess && p1.data!!.game.token.isNotEmpty()) {
                    val call = ObservableHelper.launch(
                        ServiceLocator.get(GameService::class.java).getSGameMe(p1.data!!.game.token),
                        Dispatchers,
                        ActionCallback(16)
                    )
                    call.onError = ActionCallback(17)
                    // RequestHandler(6) is added to the call's handlers alongside the kind 16
                    // success and kind 17 error callbacks.
                    call.handlers.add(RequestHandler(6))
                }
                Unit
            }
            15 -> {
                p1 as Throwable
                RetryState.interceptPlayCount++
                Unit
            }
            16 -> {
                p1 as XuSimpleResult<GameMe?>
                RetryState.interceptPlayCount = 0
                if (p1.isSuccess) {
                    // Only a successful response replaces the game state, and it must carry
                    // non-null data or the !! throws.
                    SGameVM.updateSGameMe(p1.data!!)
                }
                Unit
            }
            17 -> {
                p1 as Throwable
                RetryState.interceptPlayCount++
                Unit
            }
            18 -> {
                p1 as XuSimpleResult<Me?>
                if (p1.isSuccess) {
                    // A failed response leaves the stored user unchanged; a successful one with
                    // null data throws.
                    UserStore.updateMe(p1.data!!)
                }
                Unit
            }
            19 -> {
                p1 as AppMarketingInfo
                AppMarketingService.update(p1)
                // Logs the size of the marketing data after it has been stored.
                Logger.log("ad it=${p1.data.size}")
                Unit
            }
            20 -> {
                p1 as XuSimpleResult<List<Announcement>>
                // A failed response leaves the stored announcement list untouched.
                if (p1.isSuccess) {
                    Logger.log("announcement it=${p1.data!!.size}")
                    with(p1.data!!) {
                        // An empty server list clears every stored announcement.
                        if (isEmpty()) {
                            NotificationMMKV.announcementList = AnnouncementList()
                        } else {
                            val ids = map {
                                it.id
                            }
                            // Taken once, so every announcement is checked for expiry against the
                            // same instant.
                            val launchTime = System.currentTimeMillis()
                            // These ids line up with laList by index because both come from the
                            // same stored list, and new items are only appended after the stored
                            // ones.
                            val rids = NotificationMMKV.announcementList.list.map {
                                it.id
                            }
                            val laList = NotificationMMKV
                                .announcementList.list.toMutableList()
                            // Known announcements are refreshed in place, new ones are appended
                            forEach {
                                if (it.id in rids) {
                                    val index = rids.indexOf(it.id)
                                    if (index >= 0) {
                                        // The copy overwrites the server-owned fields but keeps
                                        // the stored entry's other fields, such as displayTotal,
                                        // so local display counts survive a refresh.
                                        laList[index] = laList[index].run {
                                            copy(
                                                title = it.title,
                                                subTitle = it.subTitle,
                                                content = it.content,
                                                imagePath = it.imagePath,
                                                imageGroup = it.imageGroup,
                                                linkUrl = it.linkUrl,
                                                startTime = it.startTime,
                                                endTime = it.endTime,
                                                intervalHour = it.intervalHour,
                                                displayCount = it.displayCount,
                                            )
                                        }
                                        Logger.log("notice update $index-> ${it.id}")
                                    } else {
                                        Logger.log("notice fail add $index->${it.id}")
                                        laList.add(it)
                                    }
                                } else {
                                    laList.add(it)
                                }
                            }
                            // Example: stored ids [A, B] and server ids [B, C] give laList [A, B
                            // updated, C], and A is then dropped for being absent from the server
                            // list.
                            val nList = laList.filter {
                                // endTime 0 never expires, and an endTime equal to launchTime does
                                // not count as expired yet.
                                val isExpire = it.endTime in 1 until launchTime
                                val isFrequencyExceeds =
                                    it.displayCount > 0L && it.displayTotal > it.displayCount
                                val isNotInNetCData = it.id !in ids
                                isExpire.not() && isFrequencyExceeds.not() && isNotInNetCData.not()
                            }.sortedWith(ListComparator(16))
                            val target =
                                AnnouncementList(nList)
                            NotificationMMKV.announcementList = target
                        }
                    }
                }
                Unit
            }
            21 -> {
                p1 as XuSimpleResult<PlayUnit?>
                // Null data throws here; otherwise both the config and the unit list are replaced
                // outright.
                val data = p1.data!!
                AdMMKV.playConfig = data.config
                AdMMKV.playUnitList = PlayUnitList(data.items)
                Unit
            }
            22 -> {
                p1 as com.Mab.u2N
                p1.u2N = true
                p1.gzN = true
                Unit
            }
            23 -> {
                p1 as PlayUnitItem
                // Example: count 2 with skipCount 3 returns true, while count 3 returns false.
                p1.count < AdMMKV.playConfig.skipCount
            }
            24 -> {
                p1 as Throwable
                Logger.log("catch reviews $p1")
                // Logs the counter's value before this error adds one to it.
                Logger.log("xxx ${RetryState.reviewErrorCount}")
                RetryState.reviewErrorCount++
                Unit
            }
            25 -> {
                p1 as Me
                // Kinds 25 to 28 and the else branch return one field or flag of the Me instance
                // they are given.
                p1.id
            }
            26 -> {
                p1 as Me
                p1.urls
            }
            27 -> {
                p1 as Me
                p1.isSignedIn
            }
            28 -> {
                p1 as Me
                // True only when the user is signed in and has a bound phone.
                p1.isSignedIn && p1.isBindPhone
            }
            else -> {
                // Any kind outside 0 to 28, including negative ones, falls through to this branch
                // and returns isVip.
                p1 as Me
                p1.isVip
            }
        }
    }
}
