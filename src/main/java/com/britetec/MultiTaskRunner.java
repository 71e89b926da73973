/*
 * Wraps one of many small deferred jobs as a Runnable: the work is chosen by an integer task type,
 * and a target object and a payload object are fixed at construction and never change. run()
 * switches on that type, casts target and payload to the types that branch expects, and does the
 * work: reporting playback metrics, forwarding video renderer events, handling RTSP messages and
 * socket writes, swapping a spherical view's surface, showing a date-format error, applying player
 * timeline updates, or delivering player messages. A caller must pair each type with matching
 * target and payload types, or the casts in run() throw ClassCastException. Task 13 runs a nested
 * instance inline, and tasks 21 and 22 hand off to the two private helpers at the end.
 */
package com.britetec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.auth.UserInfo;
import com.bridge.CallbackRelay;
import com.adapter.TypedWrapper;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.databinding.ArticleViewBinding;
import com.fensadex.SeekMap;
import com.floatwindow.FloatWindowHolder;
import com.floatwindow.FloatWindowRegistry;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.datepicker.DateFormatTextWatcherAccess;
import com.rtsp.RtspSession.SessionInfoListener;
import com.selrovan.IndicatorColors;
import com.bririzo.TypedHolder;
import com.listener.FrameHost;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import com.lzf.easyfloat.data.FloatConfig;
import androidx.media3.common.VideoSize;
import androidx.media3.common.ParserException;
import androidx.media3.common.Timeline;
import com.message.RtspMessage;
import com.ncatC200000V251228.T210121.R;
import com.zenveza.AndroidUtils;
import com.playback.PlaybackInfo;
import androidx.media3.exoplayer.DecoderCounters;
import com.playback.PlayerCore;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;
import com.playback.PlaylistTimeline;
import com.playback.PlaylistUpdate;
import com.playback.SourceHolder;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceViewAccess;
import com.rtsp.HeaderBlock;
import com.rtsp.KeepAliveMonitor;
import com.rtsp.MessageSender;
import com.rtsp.PendingRequest;
import com.rtsp.PlayRange;
import com.rtsp.RtpInfoParser;
import com.rtsp.RtspException;
import com.rtsp.RtspParser;
import com.rtsp.RtspSession;
import com.rtsp.SessionDescriptionParser;
import com.rtsp.TransportException;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.schedule.LatchedTask;
import com.session.SessionHeader;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import com.source.SeekableSource;
import com.google.common.base.Joiner;
import com.ui.IndicatorHost;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Log;
import java.util.function.Consumer;
import com.rentatro.CountLatch;
import com.rentatro.JobRunner;
import com.rentatro.Worker;

import java.util.concurrent.ConcurrentHashMap;

import java.net.Socket;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xbill.DNS.tools.jnamed;

/** Runs one of several deferred tasks, selected by {@code taskType}, on a target with a payload. */
public final class MultiTaskRunner implements Runnable {
  /**
   * Selects the branch in run(); values 0 to 22 have their own case, and any other value falls
   * into the default case, which colours an indicator view.
   */
  public final int taskType;
  /**
   * The object the selected task acts on; its expected type differs per task type.
   */
  public final Object target;
  /**
   * The argument for the selected task, cast in run() to the type that branch expects.
   */
  public final Object payload;

  /**
   * Fixes the task type to 10, which writes the byte array to the sender's output stream; the list
   * argument is accepted but not stored.
   */
  public MultiTaskRunner(
      MessageSender byteWriter, byte[] data, ImmutableList ignoredMessage) {
    this.taskType = 10;
    this.target = byteWriter;
    this.payload = data;
  }

  public MultiTaskRunner(Object target, Object payload, int taskType) {
    this.taskType = taskType;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Runs synchronously on whatever thread or executor invokes it; any exception not caught inside
   * a branch propagates to that caller.
   */
  @Override
  public final void run() {
    int taskType = this.taskType;
    switch (taskType) {
      case 0: {
        PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.payload;
        ((MetricsCollector) this.target).playbackSession.reportPlaybackMetrics(playbackMetrics);
        break;
      }
      case 1: {
        PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.payload;
        ((MetricsCollector) this.target).playbackSession.reportPlaybackStateEvent(playbackStateEvent);
        break;
      }
      case 2: {
        String floatTag;
        CallbackRelay relay = (CallbackRelay) this.target;
        // The holder is published in the shared registry only when it reports ready; otherwise
        // nothing is stored.
        if (((FloatWindowHolder) this.payload).isReady()) {
          ConcurrentHashMap windows = FloatWindowRegistry.windows;
          // The registry key is the float tag from the relay's receiver config, and the value
          // stored is the relay's extra object, not this task's payload.
          floatTag = ((FloatConfig) relay.receiver).getFloatTag();
          Intrinsics.checkNotNull(floatTag);
          windows.put(floatTag, (FloatWindowHolder) relay.extra);
        }
        break;
      }
      case 3: {
        ArticleViewBinding binding = (ArticleViewBinding) this.target;
        // Layout params are read, changed and set back, because changing the height field alone
        // does not make the view lay itself out again.
        ViewGroup.LayoutParams layoutParams = binding.spacer.getLayoutParams();
        layoutParams.height = ((ThreadArticleActivity) this.payload).spacerHeight;
        binding.spacer.setLayoutParams(layoutParams);
        break;
      }
      case 4: {
        ((FrameHost) ((CallbackRelay) this.target).receiver).listener.onVideoSizeChanged((VideoSize) this.payload);
        break;
      }
      case 5: {
        CallbackRelay relay = (CallbackRelay) this.target;
        relay.getClass();
        String tag = Util.DEVICE_DEBUG_INFO;
        DecoderCounters stats = (DecoderCounters) this.payload;
        ((VideoRendererEventListener) relay.receiver).onVideoEnabled(stats);
        break;
      }
      case 6: {
        CallbackRelay relay = (CallbackRelay) this.target;
        relay.getClass();
        String tag = Util.DEVICE_DEBUG_INFO;
        ((VideoRendererEventListener) relay.receiver).onVideoSizeChanged((VideoSize) this.payload);
        break;
      }
      case 7: {
        CallbackRelay relay = (CallbackRelay) this.target;
        relay.getClass();
        String tag = Util.DEVICE_DEBUG_INFO;
        Exception exception = (Exception) this.payload;
        ((VideoRendererEventListener) relay.receiver).onVideoCodecError(exception);
        break;
      }
      case 8: {
        CallbackRelay relay = (CallbackRelay) this.target;
        relay.getClass();
        String tag = Util.DEVICE_DEBUG_INFO;
        String message = (String) this.payload;
        ((VideoRendererEventListener) relay.receiver).onVideoDecoderReleased(message);
        break;
      }
      case 9: {
        CallbackRelay relay = (CallbackRelay) this.target;
        List<String> text = (ImmutableList) this.payload;
        RtspSession device = (RtspSession) relay.receiver;
        device.getClass();
        Pattern requestPattern = RtspParser.REQUEST_LINE;
        String firstLine = text.get(0);
        Pattern statusLinePattern = RtspParser.STATUS_LINE;
        // The first line decides direction: a line matching the status-line pattern is a reply to
        // this client, and anything else is handled as a request sent by the server.
        boolean isResponse = statusLinePattern.matcher(firstLine).matches();
        RtspMessage sender = device.requests;
        if (isResponse) {
          // A response to one of the session's pending requests.
          Matcher statusMatcher = statusLinePattern.matcher(text.get(0));
          Preconditions.checkArgument(statusMatcher.matches());
          String statusCodeString = statusMatcher.group(1);
          statusCodeString.getClass();
          int statusCode = Integer.parseInt(statusCodeString);
          // The first empty line splits headers from body. For lines ["RTSP/1.0 200 OK", "CSeq:
          // 3", "", "v=0"], the index is 2, the header lines are ["CSeq: 3"] and the body is
          // "v=0"; a missing separator or one on the first line fails the check.
          int emptyLineIndex = text.indexOf("");
          Preconditions.checkArgument(emptyLineIndex > 0);
          List<String> headerLines = text.subList(1, emptyLineIndex);
          TypedWrapper headerBuilder = new TypedWrapper(2, (byte) 0);
          headerBuilder.addHeaders(headerLines);
          HeaderBlock headers = new HeaderBlock(headerBuilder);
          Joiner bodyJoiner = Joiner.on(RtspParser.LINE_SEPARATOR);
          String body = bodyJoiner.join(text.subList(emptyLineIndex + 1, text.size()));
          String v = headers.getValue("CSeq");
          v.getClass();
          // The CSeq value links the reply to the request that was sent with that sequence number.
          int identitySeq = Integer.parseInt(v);
          SparseArray<PendingRequest> pendingRequests = device.pendingRequests;
          PendingRequest previousRequest = pendingRequests.get(identitySeq);
          // A reply whose CSeq matches no pending request is dropped without any error.
          if (previousRequest == null) {
            break;
          }
          // The entry is removed before handling, so a second reply with the same CSeq is ignored.
          pendingRequests.remove(identitySeq);
          SessionInfoListener host = device.host;
          int method = previousRequest.method;
          try {
            if (statusCode != 200) {
              if (statusCode != 401) {
                if (statusCode != 461) {
                  if (statusCode != 301 && statusCode != 302) {
                    // Any status that is not 200, 401, 461, 301 or 302 ends the session with an
                    // error naming the request method and the status, such as a method name
                    // followed by " 404".
                    RtspSession.fail(device, new RtspException(
                        RtspParser.methodName(method) + " " + statusCode));
                    return;
                  }
                  // A redirect resets the session state to 0 unless it is already -1, and then
                  // starts the exchange again against the new location.
                  if (device.state != -1) {
                    device.state = 0;
                  }
                  String locationString = headers.getValue("Location");
                  if (locationString == null) {
                    host.onSessionError(
                        "Redirection without new location.",
                        null);
                    return;
                  }
                  // The new location replaces the session URI, and credentials embedded in it
                  // replace the stored ones; without embedded user info the old credentials are
                  // kept.
                  device.uri = Uri.parse(locationString);
                  UserInfo userInfo = RtspParser.parseUserInfo(device.uri);
                  if (userInfo != null) {
                    device.credentials = userInfo;
                  }
                  Uri manifestUri = device.uri;
                  String sessionId = device.sessionId;
                  sender.getClass();
                  // Re-sends the request of code 2, asking for an SDP description, to the
                  // redirected URI.
                  sender.send(sender.buildRequest(2, sessionId,
                      ImmutableMap.of("Accept", "application/sdp"), manifestUri));
                  return;
                }
                String reason = RtspParser.methodName(method) + " " + statusCode;
                String transportMode = previousRequest.headers.getValue("Transport");
                transportMode.getClass();
                // A 461 reply is reported as a transport failure only when it answers method 10
                // and that request's Transport header did not contain "TCP"; every other 461
                // becomes a plain RTSP error.
                RtspSession.fail(device,
                    method == 10 && !transportMode.contains("TCP")
                        ? new TransportException(reason)
                        : new RtspException(reason));
                return;
              }
              // A 401 is retried at most once, and only when credentials are stored; the
              // authRetried flag stops a second 401 from looping.
              if (device.credentials != null && !device.authRetried) {
                String headerName = HeaderBlock.canonicalName("WWW-Authenticate");
                ImmutableList challenges = headers.entries.get(headerName);
                if (challenges.isEmpty()) {
                  throw ParserException.createForMalformedManifest(
                      "Missing WWW-Authenticate header in a 401 response.", null);
                }
                // Each challenge is parsed in turn, and the loop stops at the first one whose
                // scheme is 2; if none has it, the last challenge parsed stays on the session.
                for (int i = 0; i < challenges.size(); i++) {
                  device.authChallenge = RtspParser.parseAuthChallenge((String) challenges.get(i));
                  if (device.authChallenge.scheme == 2) {
                    break;
                  }
                }
                // The last request is sent again, now with the challenge stored on the session.
                sender.retryLast();
                device.authRetried = true;
                return;
              }
              RtspSession.fail(device, new RtspException(
                  RtspParser.methodName(method) + " " + statusCode));
              return;
            }
            switch (method) {
              // Successful replies to these methods need no further action here.
              case 1:
              case 3:
              case 7:
              case 8:
              case 9:
              case 11:
              case 12:
                return;
              case 2: {
                // The parsed session description and the reply headers are posted back through the
                // relay as a new relay of type 12.
                relay.submit(new CallbackRelay(
                    headers,
                    SessionDescriptionParser.parse(body), 12));
                return;
              }
              case 4: {
                List allowedMethods = ImmutableList.copyOf(
                    RtspParser.parsePublicHeader(headers.getValue("Public")));
                // When a keep-alive monitor already exists, this reply only answers a keep-alive,
                // so nothing more is sent.
                if (device.keepAlive != null) {
                  return;
                }
                // An empty Public list is taken to allow every method; only a non-empty list that
                // lacks code 2 stops the session with the DESCRIBE error.
                if (!allowedMethods.isEmpty() && !allowedMethods.contains(2)) {
                  host.onSessionError(
                      "DESCRIBE not supported.",
                      null);
                  return;
                }
                Uri manifestUri = device.uri;
                String sessionId = device.sessionId;
                sender.getClass();
                sender.send(sender.buildRequest(2, sessionId,
                    ImmutableMap.of("Accept", "application/sdp"), manifestUri));
                return;
              }
              case 5: {
                relay.finish();
                return;
              }
              case 6: {
                String rangeString = headers.getValue("Range");
                // A missing Range header falls back to PlayRange.DEFAULT, so playback starts from
                // the default range's start time.
                PlayRange start =
                    rangeString == null ? PlayRange.DEFAULT : PlayRange.parse(rangeString);
                ImmutableList timingInfoList;
                try {
                  String rtpInfoString = headers.getValue("RTP-Info");
                  timingInfoList = rtpInfoString == null
                      ? ImmutableList.of()
                      : RtpInfoParser.parse(device.uri, rtpInfoString);
                } catch (ParserException parseException) {
                  // A malformed RTP-Info header does not fail playback; timing info is dropped and
                  // an empty list is used.
                  timingInfoList = ImmutableList.of();
                }
                ImmutableList parsedTimingInfoList = ImmutableList.copyOf(
                    timingInfoList);
                int state = device.state;
                // A play reply is accepted only in state 1 or 2, and it moves the session to state
                // 2.
                Preconditions.checkState(state == 1 || state == 2);
                device.state = 2;
                if (device.keepAlive == null) {
                  // The keep-alive interval is half the session timeout, so a timeout of 60000 ms
                  // gives a 30000 ms interval; the monitor is created and posted once, only while
                  // none exists.
                  long intervalMs = device.timeoutMs / 2L;
                  KeepAliveMonitor keepAliveMonitor = new KeepAliveMonitor(device, intervalMs);
                  device.keepAlive = keepAliveMonitor;
                  if (!keepAliveMonitor.running) {
                    keepAliveMonitor.running = true;
                    keepAliveMonitor.handler.postDelayed(keepAliveMonitor, intervalMs);
                  }
                }
                // Clears the pending seek by setting it to the same value used below as the unset
                // discontinuity position.
                device.pendingSeekUs = -9223372036854775807L;
                // The start of the range is given to the listener in microseconds, together with
                // the per-track timing info.
                device.playbackListener.onPlaybackStarted(
                    Util.msToUs(start.startMs), parsedTimingInfoList);
                return;
              }
              case 10: {
                String sessionString = headers.getValue("Session");
                String transportString = headers.getValue("Transport");
                // A setup reply missing either header is treated as malformed, which the catch
                // below turns into a session failure.
                if (sessionString == null || transportString == null) {
                  throw ParserException.createForMalformedManifest(
                      "Missing mandatory session or transport header", null);
                }
                SessionHeader sessionInfo = RtspParser.parseSessionHeader(sessionString);
                Preconditions.checkState(device.state != -1);
                // A successful setup moves the state to 1 and stores the session id and timeout
                // before continueSetup() goes on.
                device.state = 1;
                device.sessionId = (String) sessionInfo.id;
                device.timeoutMs = sessionInfo.timeoutMs;
                device.continueSetup();
                return;
              }
              default:
                // A method code that no case handles throws IllegalStateException, which is not
                // caught below and reaches the caller.
                throw new IllegalStateException();
            }
          } catch (ParserException manifestParserException) {
            // Parse errors and illegal arguments thrown while handling a reply end the session
            // through the same fail path as error statuses.
            RtspSession.fail(device, new RtspException(
                manifestParserException));
          } catch (IllegalArgumentException uriParserException) {
            RtspSession.fail(device, new RtspException(
                uriParserException));
          }
        } else {
          // A request from the server, which is answered with 405.
          CharSequence requestLine = text.get(0);
          Matcher matcher = RtspParser.REQUEST_LINE.matcher(requestLine);
          Preconditions.checkArgument(matcher.matches());
          String methodString = matcher.group(1);
          methodString.getClass();
          // The method name and request URI are parsed only to check them; their values are not
          // kept.
          RtspParser.parseMethod(methodString);
          String requestUriString = matcher.group(2);
          requestUriString.getClass();
          Uri.parse(requestUriString);
          int emptyLineIndex = text.indexOf("");
          Preconditions.checkArgument(emptyLineIndex > 0);
          List<String> headerLines = text.subList(1, emptyLineIndex);
          TypedWrapper headerBuilder = new TypedWrapper(2, (byte) 0);
          headerBuilder.addHeaders(headerLines);
          HeaderBlock headers = new HeaderBlock(headerBuilder);
          Joiner bodyJoiner = Joiner.on(RtspParser.LINE_SEPARATOR);
          // The body is joined but not used, since every server request gets the same refusal.
          bodyJoiner.join(text.subList(emptyLineIndex + 1, text.size()));
          String v = headers.getValue("CSeq");
          v.getClass();
          int seq = Integer.parseInt(v);
          RtspSession session = (RtspSession) sender.content;
          // The 405 reply carries the session's user agent, its session id and the request's CSeq,
          // so the server can match it to its request.
          TypedWrapper responseHeaderBuilder = new TypedWrapper(session.userAgent,
              session.sessionId, seq);
          RtspMessage response = new RtspMessage(405, new HeaderBlock(responseHeaderBuilder), "");
          HeaderBlock responseHeaders = (HeaderBlock) response.headers;
          // A reply without a CSeq header fails this check before anything is sent.
          Preconditions.checkArgument(responseHeaders.getValue("CSeq") != null);
          ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
          int status = response.code;
          String reasonPhrase;
          // Maps the status code to its reason phrase; a code not listed throws
          // IllegalArgumentException, though this branch always builds a 405.
          switch (status) {
            case 200:
              reasonPhrase = "OK";
              break;
            case 461:
              reasonPhrase = "Unsupported Transport";
              break;
            case 500:
              reasonPhrase = "Internal Server Error";
              break;
            case 505:
              reasonPhrase = "RTSP Version Not Supported";
              break;
            case 301:
              reasonPhrase = "Move Permanently";
              break;
            case 302:
              reasonPhrase = "Move Temporarily";
              break;
            case 400:
              reasonPhrase = "Bad Request";
              break;
            case 401:
              reasonPhrase = "Unauthorized";
              break;
            case 404:
              reasonPhrase = "Not Found";
              break;
            case 405:
              reasonPhrase = "Method Not Allowed";
              break;
            case 454:
              reasonPhrase = "Session Not Found";
              break;
            case 455:
              reasonPhrase = "Method Not Valid In This State";
              break;
            case 456:
              reasonPhrase = "Header Field Not Valid";
              break;
            case 457:
              reasonPhrase = "Invalid Range";
              break;
            default:
              throw new IllegalArgumentException();
          }
          String tag = Util.DEVICE_DEBUG_INFO;
          Locale locale = Locale.US;
          // The reply is written as lines: status line, one "Name: value" line per header value,
          // an empty line, then the body.
          builder.add("RTSP/1.0 " + status + " " + reasonPhrase);
          ImmutableListMultimap headerMap = responseHeaders.entries;
          Iterator headerNameIterator = headerMap.keySet().iterator();
          while (headerNameIterator.hasNext()) {
            String headerName = (String) headerNameIterator.next();
            ImmutableList values = headerMap.get(headerName);
            // A header with several values gets one line per value, formatted with Locale.US.
            for (int i1 = 0; i1 < values.size(); i1++) {
              String headerLine = String.format(Locale.US, "%s: %s", headerName,
                  values.get(i1));
              builder.add(headerLine);
            }
          }
          builder.add("");
          builder.add((String) response.content);
          ImmutableList responseLines = builder.build();
          session.channel.send(responseLines);
          int lastSeq = sender.code;
          // Raises the sender's sequence counter past the server's CSeq without ever lowering it:
          // a counter of 4 and a server CSeq of 7 give 8, while a counter of 9 stays at 9.
          sender.code = Math.max(lastSeq, seq + 1);
        }
        break;
      }
      case 10: {
        MessageSender byteWriter = (MessageSender) this.target;
        byte[] data = (byte[]) this.payload;
        byteWriter.getClass();
        try {
          // The write runs on whichever thread runs this task, and it may block on the output
          // stream.
          byteWriter.output.write(data);
        } catch (Exception e) {
          boolean closed = byteWriter.channel.closed;
          // Write errors after the channel is closed are ignored; before that they fail the
          // session reached through the channel's listener.
          if (!closed) {
            CallbackRelay listener = byteWriter.channel.listener;
            RtspSession.fail((RtspSession) listener.receiver, new RtspException(e));
          }
        }
        break;
      }
      case 11: {
        SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.target;
        SurfaceTexture oldSurfaceTexture = SphericalGLSurfaceViewAccess.getSurfaceTexture(view);
        Surface oldSurface = SphericalGLSurfaceViewAccess.getSurface(view);
        SurfaceTexture newSurfaceTexture = (SurfaceTexture) this.payload;
        Surface newSurface = new Surface(
            newSurfaceTexture);
        // The new texture and surface are installed before listeners are told, so the view already
        // holds the new surface when the callbacks run.
        SphericalGLSurfaceViewAccess.setSurface(view, newSurfaceTexture, newSurface);
        for (SphericalGLSurfaceView.VideoSurfaceListener surfaceCallback : SphericalGLSurfaceViewAccess.getListeners(view)) {
          surfaceCallback.onVideoSurfaceCreated(newSurface);
        }
        // The old texture and surface are released only after every listener has received the new
        // surface.
        if (oldSurfaceTexture != null) {
          oldSurfaceTexture.release();
        }
        if (oldSurface != null) {
          oldSurface.release();
        }
        break;
      }
      case 12: {
        Object vv = this.target;
        TextInputLayout textInputLayout = DateFormatTextWatcherAccess.textInputLayout(vv);
        Context context = textInputLayout.getContext();
        String errorMessageContentDescription = context.getString(
            R.string.mtrl_picker_invalid_format);
        String pattern = (String) this.payload;
        // Spaces in the pattern are replaced with the non-breaking space (char 160), so the hint
        // is not wrapped in the middle of the format.
        String formatHint = String.format(context.getString(
                R.string.mtrl_picker_invalid_format_use),
            pattern.replace(' ', (char) 160));
        String todayString = String.format(
            context.getString(R.string.mtrl_picker_invalid_format_example),
            DateFormatTextWatcherAccess.dateFormat(vv).format(new Date(DateFormatTextWatcherAccess.todayCalendar().getTimeInMillis())).replace(
                ' ', (char) 160));
        // The error shows three lines: the invalid-format message, the expected pattern, and
        // today's date written in that same format as an example.
        textInputLayout.setError(
            errorMessageContentDescription + '\n' + formatHint + '\n' + todayString);
        DateFormatTextWatcherAccess.onInvalidDate(vv);
        break;
      }
      case 13: {
        LatchedTask latchedTask = (LatchedTask) this.target;
        ((Worker) latchedTask.worker).prepare();
        CountLatch countLatch = (CountLatch) latchedTask.latch;
        MultiTaskRunner offerTask = (MultiTaskRunner) this.payload;
        // Entering the latch and running the nested task both happen while the latch's lock is
        // held, so other code that locks on it waits until the nested task returns.
        synchronized (countLatch.lock) {
          countLatch.enter();
          offerTask.run();
        }
        break;
      }
      case 14: {
        JobRunner runner = (JobRunner) this.target;
        // Runs the job on the payload with the runner's config and a starting argument of 0, then
        // stores the return value in the runner's result.
        runner.result.set(
            runner.execute((TypedHolder) this.payload, runner.config, 0));
        break;
      }
      case 15: {
        ((jnamed) this.target).TCPclient((Socket) this.payload);
        break;
      }
      case 16: {
        com.wgw.photo.preview.C56 c = (com.wgw.photo.preview.C56) this.target;
        View photoView = c.TFu.getChildAt(0);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) c.Qki.getLayoutParams();
        // Moves the view to the x position of the container's first child.
        layoutParams.leftMargin = (int) photoView.getX();
        c.Qki.setLayoutParams(layoutParams);
        // The horizontal shift is nby times the sum of the right margin and the child's width: nby
        // 1, margin 8 and width 100 give 108, and nby -1 gives -108.
        int offset = c.nby * ((LinearLayout.LayoutParams) (this.payload)).rightMargin;
        float translationX = offset + c.nby * photoView.getWidth();
        c.Qki.setTranslationX(translationX);
        break;
      }
      case 17: {
        ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
        break;
      }
      case 18:
        ((Consumer) this.target).accept(this.payload);
        break;
      case 19:
        ((SeekableSource) this.target).applySeekMap((SeekMap) this.payload);
        break;
      case 20: {
        Context context = (Context) this.target;
        // The audio manager is stored in the static field before the condition opens, so a thread
        // released by open() sees it already set.
        AndroidUtils.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ((ConditionVariable) this.payload).open();
        break;
      }
      case 21:
        applyTimelineUpdate();
        break;
      case 22: {
        deliverMessage();
        break;
      }
      default: {
        // Reached by every task type not handled above; Color.parseColor throws
        // IllegalArgumentException if the payload string is not a colour it recognises.
        IndicatorColors.forView(((IndicatorHost) this.target).indicatorView)
            .setColor(Color.parseColor((String) this.payload));
        break;
      }
    }
  }

  /**
   * Delivers a player message on the current thread unless it was canceled, and marks it processed
   * whether or not the handler succeeds.
   */
  private void deliverMessage() {
    PlayerMessage message = (PlayerMessage) this.payload;
    Object handler = this.target;
    handler.getClass();
    try {
      // Takes the message's monitor once before delivering it.
      synchronized (message) {
      }
      // A canceled message is skipped and is not marked as processed.
      if (message.isCanceled()) {
        return;
      }
      try {
        message.getTarget().handleMessage(message.getType(), message.getPayload());
      } finally {
        // Marking in finally means a thread waiting for processing is released even when the
        // handler throws.
        message.markAsProcessed(true);
      }
    } catch (ExoPlaybackException e) {
      Log.e("ExoPlayerImplInternal",
          "Unexpected error delivering message on external thread.", e);
      throw new RuntimeException(e);
    }
  }

  /**
   * Applies playlist updates once every pending operation has been acknowledged, then records
   * whether the playback position jumped.
   */
  private void applyTimelineUpdate() {
    PlayerCore player = (PlayerCore) this.target;
    PlaylistUpdate playlistUpdateInfo = (PlaylistUpdate) this.payload;
    // Updates are applied only when the count reaches zero. With 3 pending, an update carrying 2
    // leaves 1 and is not applied; the next update carrying 1 brings it to 0 and is applied.
    player.pendingOperationAcks -= playlistUpdateInfo.operationAcks;
    if (playlistUpdateInfo.hasDiscontinuity) {
      // The discontinuity reason and flag persist across updates that are not applied yet, so the
      // latest reason is used when the count reaches zero.
      player.pendingDiscontinuityReason = playlistUpdateInfo.discontinuityReason;
      player.pendingDiscontinuity = true;
    }
    if (player.pendingOperationAcks == 0) {
      Timeline timeline = ((PlaybackInfo) playlistUpdateInfo.playbackInfo).timeline;
      // When the timeline goes from non-empty to empty, the masking index and position are reset.
      if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
        player.maskingIndex = -1;
        player.maskingPositionMs = 0;
      }
      if (!timeline.isEmpty()) {
        List childTimelines = Arrays.asList(
            ((PlaylistTimeline) timeline).childTimelines);
        // Child timelines are assigned to source holders by index, so the two lists must be the
        // same length.
        Preconditions.checkState(childTimelines.size() == player.sourceHolders.size());
        for (int i = 0; i < childTimelines.size(); i++) {
          ((SourceHolder) player.sourceHolders.get(i)).timeline = (Timeline) childTimelines.get(
              i);
        }
      }
      boolean positionDiscontinuity = false;
      long discontinuityPositionUs = -9223372036854775807L;
      int oldIndex = -1;
      if (player.pendingDiscontinuity) {
        // No discontinuity is reported when both timelines are empty, or when the period is
        // unchanged and the requested position equals the current one.
        boolean timelineOrManifestChanged =
            !((((PlaybackInfo) playlistUpdateInfo.playbackInfo).timeline.isEmpty()
                && player.playbackInfo.timeline.isEmpty())
                || (((PlaybackInfo) playlistUpdateInfo.playbackInfo).periodId.equals(
                player.playbackInfo.periodId)
                && ((PlaybackInfo) playlistUpdateInfo.playbackInfo).requestedPositionUs
                == player.playbackInfo.positionUs));
        if (timelineOrManifestChanged) {
          oldIndex = player.currentIndex();
          // For an empty timeline or an ad period the requested position is used as given;
          // otherwise the period's offset in its window is added, so 2,000,000 us requested with a
          // 500,000 us offset gives 2,500,000 us.
          if (timeline.isEmpty()
              || ((PlaybackInfo) playlistUpdateInfo.playbackInfo).periodId.isAd()) {
            discontinuityPositionUs = ((PlaybackInfo) playlistUpdateInfo.playbackInfo).requestedPositionUs;
          } else {
            PlaybackInfo mediaPeriodInfo = (PlaybackInfo) playlistUpdateInfo.playbackInfo;
            MediaPeriodId periodId = mediaPeriodInfo.periodId;
            long requestedPositionUs = mediaPeriodInfo.requestedPositionUs;
            timeline.getPeriodByUid(periodId.periodUid,
                player.period);
            discontinuityPositionUs = requestedPositionUs + player.period.positionInWindowUs;
          }
          positionDiscontinuity = true;
        }
      }
      // The pending flag is cleared whenever an update is applied, even if no position jump was
      // found.
      player.pendingDiscontinuity = false;
      player.updatePlaybackInfo((PlaybackInfo) playlistUpdateInfo.playbackInfo, 1, positionDiscontinuity,
          player.pendingDiscontinuityReason, discontinuityPositionUs,
          oldIndex, false);
    }
  }

}
