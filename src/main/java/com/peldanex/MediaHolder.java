/*
 * Gathers several unrelated roles behind one object, with the constructor that is called deciding
 * what the shared fields data, extra and handle hold. The roles are a wrapping allocator that tags
 * each block with a task key, a logger that queues argument arrays, Cast remote calls sent as
 * one-way parcels, a button size provider, a Kotlin property delegate, a file-backed disc cache,
 * transport-stream metadata and caption readers, and a camera setup helper. Only accept branches
 * on kind. Every other method simply casts the fields to the types its role expects, so calling a
 * method that belongs to a different role fails with a ClassCastException or a
 * NullPointerException.
 */
package com.peldanex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.binder.ParcelWriter;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.TrackOutput;
import com.google.common.base.Preconditions;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.file.export.DelegateFactory;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

// One holder for several unrelated roles; kind selects what the three fields mean.
public final class MediaHolder implements androidx.media3.exoplayer.upstream.Allocator, com.logging.EventLogger, com.remote.RemoteInvocation, com.fab.SizeProvider, androidx.media3.extractor.ts.SectionPayloadReader {

    /**
     * Role selector, set once by each constructor; accept uses it to tell the kind 7 Cast call
     * apart from all others.
     */
    public final int kind;
    /**
     * Main payload of the role, for example a context, a map of blocks, a getter, a cache config,
     * a format, a caption list or a Cast session.
     */
    public Object data;
    /**
     * Secondary payload of the role, for example a task key, the cache file, the timestamp
     * adjuster, the track output array or a log source.
     */
    public Object extra;
    /**
     * Resource the role acts through, for example the shared allocator, the open RandomAccessFile,
     * the track output, the SEI queue or the button.
     */
    public Object handle;

    /**
     * Every kind except 4 gets an empty state list and a StateAnimatorListener bound to this
     * holder, which attachAnimatorListener later uses. Kind 4 leaves all three fields null.
     */
    public MediaHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                data = new ArrayList();
                extra = null;
                handle = new com.peldanex.StateAnimatorListener(this, 13);
                break;
            case 4:
                break;
        }
    }

    /**
     * General constructor that stores the three values as given; accept reads data as a
     * CastSession and extra and handle as strings or a callback.
     */
    public MediaHolder(int kind, Object first, Object second, String third) {
        this.kind = kind;
        data = first;
        extra = second;
        handle = third;
    }

    /**
     * Camera role: configureCamera reads the window service from this context.
     */
    public MediaHolder(Context context) {
        this.kind = 1;
        this.data = context;
    }

    public MediaHolder(CastDevice device, com.castapi.CastListener listener) {
        this.kind = 6;
        // The device is checked before any field is assigned, so a null device fails with no
        // half-built holder.
        Preconditions.checkNotNull(device, "CastDevice parameter cannot be null");
        this.data = device;
        this.extra = listener;
    }

    /**
     * Size-provider role: handle is the button being measured, data is the fallback provider for
     * match-parent sizes, and extra wraps the button used for wrap-content sizes.
     */
    public MediaHolder(ExtendedFloatingActionButton button, com.fab.SizeProvider holder, com.adapter.TypedWrapper wrapper) {
        this.kind = 5;
        this.handle = button;
        this.data = holder;
        this.extra = wrapper;
    }

    /**
     * Allocator role: the map records which task key each live block was handed to, so
     * releaseRequest can find the counter to decrement.
     */
    public MediaHolder(com.sharing.SharedAllocator sharedAllocator, com.britetec.TaskKey taskKey) {
        this.kind = 2;
        this.handle = sharedAllocator;
        this.data = new HashMap();
        this.extra = taskKey;
    }

    public MediaHolder(kotlin.jvm.functions.Function3 getter, kotlin.jvm.functions.Function3 setter, Object defaultValue) {
        this.kind = 3;
        // Both lambdas are required, while defaultValue may be null; getStoredValue returns it
        // when the getter yields null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getter, "get");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setter, "set");
        this.data = ((kotlin.jvm.internal.Lambda)getter);
        this.extra = ((kotlin.jvm.internal.Lambda)setter);
        this.handle = defaultValue;
    }

    /**
     * Cache-file role: a file that already exists is treated as complete and opened read-only, and
     * any other file is written through a sibling with ".download" appended until complete renames
     * it.
     */
    public MediaHolder(File file, com.FhZ.uZR config) throws com.errors.CacheException {
        this.kind = 11;
        try {
            this.data = config;
            // The parent directory must exist before the RandomAccessFile below can create the
            // ".download" file.
            com.fileutil.DirectoryUtil.ensureDirectory(file.getParentFile());
            boolean exists = file.exists();
            this.extra = exists ? file : new File(file.getParentFile(), file.getName() + ".download");
            // Mode "r" on a finished file means any later append fails; "rw" creates the partial
            // file if it is missing.
            RandomAccessFile randomAccessFile = new RandomAccessFile(((File)this.extra), exists ? "r" : "rw");
            this.handle = randomAccessFile;
        }
        catch(IOException iOException) {
            // Directory or open failures surface as a CacheException that keeps the IOException as
            // its cause.
            throw new com.errors.CacheException("Error using file " + file + " as disc cache", iOException);
        }
    }

    /**
     * Metadata-reader role: only the format is built here, while init later supplies the timestamp
     * adjuster and the track output.
     */
    public MediaHolder(String mimeType) {
        this.kind = 9;
        androidx.media3.common.Format.Builder formatBuilder = new androidx.media3.common.Format.Builder();
        formatBuilder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"));
        formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
        this.data = formatBuilder.build();
    }

    /**
     * Caption role: extra gets one TrackOutput slot per format in the list, and configureCaptions
     * fills those slots.
     */
    public MediaHolder(List formats) {
        this.kind = 10;
        this.data = formats;
        this.extra = new TrackOutput[formats.size()];
        // The queue is capped at three entries below, and its callback dispatches back to this
        // holder.
        com.sei.SeiQueue seiQueue = new com.sei.SeiQueue(new com.ui.dispatch.CallbackDispatcher(this, 29));
        this.handle = seiQueue;
        seiQueue.setMaxSize(3);
    }

    /**
     * Hands the block back to the shared delegate, then drops its task-key tag and counter, all
     * under the holder lock so allocate cannot run in between.
     */
    @Override
    public void release(androidx.media3.exoplayer.upstream.Allocation block) {
        synchronized(this) {
            ((com.sharing.SharedAllocator)this.handle).delegate.release(block);
            this.releaseRequest(block);
        }
    }

    /**
     * Passed straight to the shared delegate under the holder lock.
     */
    @Override
    public synchronized void trim() {
        ((com.sharing.SharedAllocator)this.handle).delegate.trim();
    }

    /**
     * Queues first alone when second is a Throwable, so the exception never enters the log entry.
     * Otherwise both values are queued.
     */
    public void logObjects(Object first, Object second) {
        if(second instanceof Throwable) {
            this.enqueueLog(new Object[]{first});
            return;
        }
        this.enqueueLog(new Object[]{first, second});
    }

    /**
     * Closes the handle and then submits a FileTask for the current file to the config's executor.
     * complete depends on this close having happened before it renames the file.
     */
    public synchronized void closeFile() throws com.errors.CacheException {
        try {
            ((RandomAccessFile)this.handle).close();
            com.FhZ.uZR config = (com.FhZ.uZR)this.data;
            com.tasks.FileTask task = new com.tasks.FileTask(config, ((File)this.extra), 1);
            ((ExecutorService)config.executor).submit(task);
        }
        catch(IOException iOException) {
            throw new com.errors.CacheException("Error closing file " + ((File)this.extra), iOException);
        }
    }

    /**
     * Creates the entry and adds it to the LinkedBlockingQueue held in handle. args may be null,
     * which is how the message-only overloads call it.
     */
    public void enqueueLog(Object[] args) {
        com.logqueue.LogEntry entry = new com.logqueue.LogEntry();
        System.currentTimeMillis();
        // Entries carry the LogSource kept in extra.
        entry.source = (com.logsource.LogSource)this.extra;
        Thread.currentThread().getName();
        entry.args = args;
        ((LinkedBlockingQueue)this.handle).add(entry);
    }

    /**
     * Releases the whole chain to the delegate first, then walks the same nodes to untag each
     * block.
     */
    @Override
    public synchronized void release(androidx.media3.exoplayer.upstream.Allocator.AllocationNode node) {
        ((com.sharing.SharedAllocator)this.handle).delegate.release(node);
        // The walk ends at a null node, and also when the next node holds no allocation, because
        // that case resets node to null.
        while(true) {
            if(node == null) {
                break;
            }
            androidx.media3.exoplayer.upstream.Allocation block = node.getAllocation();
            // Fails fast with a NullPointerException if a node carries no allocation.
            block.getClass();
            this.releaseRequest(block);
            node = node.next();
            if(node != null && node.getAllocation() != null) {
                continue;
            }
            node = null;
        }
    }

    /**
     * For each caption format, asks the extractor output for a new track, declares on it a format
     * copied from the input, and keeps the output in the matching slot of extra. The list and the
     * array are the same length because the constructor sized one from the other.
     */
    public void configureCaptions(androidx.media3.extractor.ExtractorOutput output, TrackIdGenerator idSource) {
        int index;
        for(index = 0; index < ((TrackOutput[])this.extra).length; ++index) {
            // A fresh id is generated before each track so that every caption track gets its own
            // track and format ids.
            idSource.generateNewId();
            TrackOutput trackOutput = output.track(idSource.getTrackId(), 3);
            androidx.media3.common.Format captionFormat = (androidx.media3.common.Format)(((List)this.data).get(index));
            String s = captionFormat.sampleMimeType;
            // Formats that are not CEA-608 or CEA-708 throw an IllegalArgumentException, and in
            // that case the slots for them and for later formats stay unset.
            Preconditions.checkArgument(("application/cea-608".equals(s) || "application/cea-708".equals(s)), "Invalid closed caption MIME type provided: %s", s);
            androidx.media3.common.Format.Builder formatBuilder = new androidx.media3.common.Format.Builder();
            formatBuilder.setId(idSource.getFormatId());
            formatBuilder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"));
            formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType(s));
            formatBuilder.setSelectionFlags(captionFormat.selectionFlags);
            formatBuilder.setLanguage(captionFormat.language);
            formatBuilder.setAccessibilityChannel(captionFormat.accessibilityChannel);
            formatBuilder.setInitializationData(captionFormat.initializationData);
            trackOutput.format(formatBuilder.build());
            ((TrackOutput[])this.extra)[index] = trackOutput;
        }
    }

    /**
     * Turns a partial cache file into a finished one: close, rename without the suffix, reopen
     * read-only, then submit a task on the final file. An already completed file makes this a
     * no-op.
     */
    public synchronized void complete() {
        try {
            if(this.isCompleted()) {
                return;
            }
            // The file must be closed before the rename, and closeFile also submits a task for the
            // partial file.
            this.closeFile();
            // Strips the 9-character ".download" suffix; for example "clip.mp4.download" becomes
            // "clip.mp4". isCompleted returning false guarantees the suffix is present.
            String s = ((File)this.extra).getName().substring(0, ((File)this.extra).getName().length() - 9);
            File completedFile = new File(((File)this.extra).getParentFile(), s);
            // A failed rename throws while extra still points at the closed partial file.
            if(!((File)this.extra).renameTo(completedFile)) {
                throw new com.errors.CacheException("Error renaming file " + ((File)this.extra) + " to " + completedFile + " for completion!");
            }
            // From here on extra names the final file, so isCompleted returns true.
            this.extra = completedFile;
            try {
                RandomAccessFile randomAccessFile = new RandomAccessFile(((File)this.extra), "r");
                this.handle = randomAccessFile;
                com.FhZ.uZR config = (com.FhZ.uZR)this.data;
                com.tasks.FileTask task = new com.tasks.FileTask(config, ((File)this.extra), 1);
                ((ExecutorService)config.executor).submit(task);
            }
            catch(IOException iOException) {
                throw new com.errors.CacheException("Error opening " + ((File)this.extra) + " as disc cache", iOException);
            }
        }
        catch(Throwable throwable) {
            // Checked CacheExceptions leave this method without being declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Drops a trailing Throwable before queueing. For example (a, b, ex) queues [a, b], and a lone
     * (ex) queues an empty array.
     */
    public void logVarargs(Object[] args) {
        Throwable throwable = args.length == 0 || !(args[args.length - 1] instanceof Throwable) ? null : ((Throwable)args[args.length - 1]);
        if(throwable != null) {
            if(args.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            Object[] trimmed = new Object[args.length - 1];
            if(trimmed.length > 0) {
                System.arraycopy(args, 0, trimmed, 0, trimmed.length);
            }
            this.enqueueLog(trimmed);
            return;
        }
        this.enqueueLog(args);
    }

    /**
     * Appends bytesLength bytes from buffer at the current end of the file; a completed cache file
     * is refused.
     */
    public synchronized void appendBytes(int bytesLength, byte[] buffer) {
        try {
            String errorMsg;
            try {
                // Writes are refused once the ".download" suffix is gone, even before touching the
                // handle.
                if(this.isCompleted()) {
                    errorMsg = "Error append cache: cache file " + ((File)this.extra) + " is completed!";
                    throw new com.errors.CacheException(errorMsg);
                }
                ((RandomAccessFile)this.handle).seek(this.getLength());
                ((RandomAccessFile)this.handle).write(buffer, 0, bytesLength);
            }
            catch(IOException iOException) {
                // The message reports the requested count, the handle and the buffer size, and the
                // IOException is kept as the cause.
                errorMsg = String.format("Error writing %d bytes to %s from buffer with size %d", bytesLength, ((RandomAccessFile)this.handle), buffer.length);
                throw new com.errors.CacheException(errorMsg, iOException);
            }
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Length comes from the open handle, not from the File, so it includes bytes appended through
     * that handle.
     */
    public synchronized long getLength() {
        try {
            try {
                return ((RandomAccessFile)this.handle).length();
            }
            catch(IOException iOException) {
                throw new com.errors.CacheException("Error reading length of file " + ((File)this.extra), iOException);
            }
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends one Cast request over the client's binder and completes the task. The kind 7 branch
     * sends code 12 and resolves immediately; every other kind sends code 9 and leaves the task
     * pending for a reply matched by request id.
     */
    @Override
    public void accept(Object client, Object result) {
        switch(this.kind) {
            case 7: {
                com.google.android.gms.common.internal.m64 gmsClient = (com.castclient.CastClient)client;
                com.taskapi.TaskSource taskSource = (com.taskapi.TaskSource)result;
                // Throws an IllegalStateException while the session's connectionState is 1.
                Preconditions.checkState(((com.castsession.CastSession)this.data).connectionState != 1, "Not active connection");
                // Without a callback nothing is sent, but the task below is still completed with
                // null.
                if((com.castsession.MessageCallback)this.extra != null) {
                    Context context = gmsClient.u2N_2;
                    ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);
                    com.binder.BinderProxy service = (com.castclient.CastService)gmsClient.oLR();
                    ApiMetadata apiMetadata = new ApiMetadata(complianceOptions);
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString((String)this.handle);
                    ParcelWriter.writeParcelable(parcel, apiMetadata);
                    service.transactOneWay(parcel, 12);
                }
                // The one-way call returns no answer, so success is reported here without waiting.
                taskSource.setResult(null);
                return;
            }
            default: {
                String firstValue = ((String)this.extra);
                String secondValue = ((String)this.handle);
                com.google.android.gms.common.internal.m64 gmsClient = (com.castclient.CastClient)client;
                com.taskapi.TaskSource taskSource = (com.taskapi.TaskSource)result;
                com.castsession.CastSession session = (com.castsession.CastSession)this.data;
                // Each call takes a new id from the session counter, so concurrent requests never
                // share one.
                long requestId = session.requestCounter.incrementAndGet();
                // The id is taken before this check, so a rejected call still uses up a counter
                // value.
                Preconditions.checkState(session.isConnected(), "Not connected to device");
                try {
                    // lets the compiler accept the RemoteException handler below
                    if(false) {
                        throw (RemoteException)null;
                    }
                    // The task is registered before sending, so a reply that arrives quickly can
                    // find it by id.
                    session.pendingRequests.put(requestId, taskSource);
                    Context context = gmsClient.u2N_2;
                    ComplianceOptions complianceOptions = new ComplianceOptions(-1, -1, 0, true);
                    ApiMetadata apiMetadata = new ApiMetadata(complianceOptions);
                    com.binder.BinderProxy service = (com.castclient.CastService)gmsClient.oLR();
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString(firstValue);
                    parcel.writeString(secondValue);
                    parcel.writeLong(requestId);
                    ParcelWriter.writeParcelable(parcel, apiMetadata);
                    service.transactOneWay(parcel, 9);
                }
                catch(RemoteException e) {
                    // A failed send removes the registration and fails the task, so no entry is
                    // left waiting.
                    session.pendingRequests.remove(Long.valueOf(requestId));
                    taskSource.setException(e);
                }
                return;
            }
        }
    }

    /**
     * Reads up to 8192 bytes starting at offset and returns the count, or -1 at end of file.
     * buffer must hold at least 8192 bytes.
     */
    public synchronized int readAt(long offset, byte[] buffer) throws com.errors.CacheException {
        try {
            ((RandomAccessFile)this.handle).seek(offset);
            return ((RandomAccessFile)this.handle).read(buffer, 0, 8192);
        }
        catch(IOException iOException) {
            // getLength is called for the message, so a second I/O failure there would replace
            // this one.
            String s = String.format("Error reading %d bytes with offset %d from file[%d bytes] to buffer[%d bytes]", 8192, offset, this.getLength(), buffer.length);
            throw new com.errors.CacheException(s, iOException);
        }
    }

    /**
     * Copies the button's size, turning a width or height of 0 into -2 (wrap content); for example
     * 0 by 48 becomes -2 by 48.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.handle;
        int width = button.getLayoutParams().width;
        int height = button.getLayoutParams().height;
        return new ViewGroup.LayoutParams((width == 0 ? -2 : width), (height == 0 ? -2 : height));
    }

    /**
     * Reads the delegate's total under the holder lock.
     */
    @Override
    public synchronized int getTotalBytesAllocated() {
        return ((com.sharing.SharedAllocator)this.handle).delegate.getTotalBytesAllocated();
    }

    /**
     * Reports the delegate's fixed block size.
     */
    @Override
    public synchronized int getIndividualAllocationLength() {
        return ((com.sharing.SharedAllocator)this.handle).delegate.getIndividualAllocationLength();
    }

    /**
     * Message-only calls queue a null argument array, so the message text is never stored by any
     * of these overloads.
     */
    @Override
    public void debug(String message) {
        this.enqueueLog(null);
    }

    @Override
    public void debug(String message, Object arg) {
        this.enqueueLog(new Object[]{arg});
    }

    /**
     * The Throwable filtering is left to logObjects.
     */
    @Override
    public void debug(String message, Object first, Object second) {
        this.logObjects(first, second);
    }

    @Override
    public void debug(String message, Throwable throwable) {
        this.enqueueLog(null);
    }

    /**
     * Varargs overloads share logVarargs, which strips a trailing Throwable.
     */
    @Override
    public void debug(String message, Object... args) {
        this.logVarargs(args);
    }

    @Override
    public void error(String message, Object arg) {
        this.enqueueLog(new Object[]{arg});
    }

    @Override
    public void error(String message, Throwable throwable) {
        this.enqueueLog(null);
    }

    @Override
    public void error(String message, Object... args) {
        this.logVarargs(args);
    }

    /**
     * Takes a block from the shared delegate, tags it with this holder's task key, and bumps that
     * key's usage counter if one exists.
     */
    @Override
    public synchronized androidx.media3.exoplayer.upstream.Allocation allocate() {
        // The tag must be recorded before the block leaves this method, because releaseRequest
        // fails when it finds no key.
        androidx.media3.exoplayer.upstream.Allocation block = ((com.sharing.SharedAllocator)this.handle).delegate.allocate();
        ((HashMap)this.data).put(block, ((com.britetec.TaskKey)this.extra));
        // A key with no counter is not an error; the block is then tagged but not counted.
        com.sharing.UsageCounter counter = (com.sharing.UsageCounter)((com.sharing.SharedAllocator)this.handle).counters.get(((com.britetec.TaskKey)this.extra));
        if(counter != null) {
            counter.increment();
        }
        return block;
    }

    /**
     * Sets the preview size from the Point in handle, picks the fps range nearest 60 fps, and
     * rotates the display to match the screen.
     */
    public void configureCamera(Camera camera) {
        int rotationDegrees;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(((Point)this.handle).x, ((Point)this.handle).y);
        // The camera API gives fps in thousandths, so 60 fps is 60000.
        int targetFps = (int)(60.0f * 1000.0f);
        int[] bestRange = null;
        // Starts at Integer.MAX_VALUE so that the first range always wins. A strict comparison
        // keeps the earlier range on ties.
        int bestDistance = 0x7FFFFFFF;
        for(Object entry: camera.getParameters().getSupportedPreviewFpsRange()) {
            int[] range = (int[])entry;
            // Distance is the sum of both end gaps. [15000,30000] scores 45000+30000=75000 and
            // [30000,60000] scores 30000+0=30000, so the second range wins.
            int minDelta = targetFps - range[0];
            int maxDelta = targetFps - range[1];
            int distance = Math.abs(minDelta) + Math.abs(maxDelta);
            if(distance < bestDistance) {
                bestRange = range;
                bestDistance = distance;
            }
        }
        if(bestRange != null) {
            parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Orientation is read for camera id 0, whatever camera was passed in.
        Camera.getCameraInfo(0, cameraInfo);
        WindowManager windowManager = (WindowManager)((Context)this.data).getSystemService("window");
        if(windowManager != null) {
            // Surface rotation codes 0 to 3 map to 0, 90, 180 and 270 degrees, and any other value
            // counts as 0.
            rotationDegrees = windowManager.getDefaultDisplay().getRotation();
            switch(rotationDegrees) {
                case 0: {
                    rotationDegrees = 0;
                    break;
                }
                case 1: {
                    rotationDegrees = 90;
                    break;
                }
                case 2: {
                    rotationDegrees = 180;
                    break;
                }
                case 3: {
                    rotationDegrees = 270;
                    break;
                }
                default: {
                    rotationDegrees = 0;
                }
            }
            // A front camera (facing 1) is mirrored. For example, orientation 270 with the screen
            // at 90 gives (360-0)%360=0. A back camera with orientation 90 and screen 90 gives
            // (90-90+360)%360=0.
            rotationDegrees = cameraInfo.facing == 1 ? (0x168 - (cameraInfo.orientation + rotationDegrees) % 360) % 360 : (cameraInfo.orientation - rotationDegrees + 0x168) % 360;
        }
        else {
            rotationDegrees = 0;
        }
        // The orientation is set before the parameters, so a failing setParameters still leaves
        // the rotation applied.
        camera.setDisplayOrientation(rotationDegrees);
        camera.setParameters(parameters);
    }

    /**
     * Returns data as a String, which holds only for holders whose data is a String.
     */
    @Override
    public String getName() {
        return (String)this.data;
    }

    /**
     * Padding is passed straight through from the button.
     */
    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton)this.handle).getPaddingEnd();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton)this.handle).getPaddingStart();
    }

    /**
     * -1 (match parent) defers to the fallback provider; 0 or -2 (wrap content) uses the wrapped
     * button's measured height; any other value is a fixed size and is returned as is.
     */
    @Override
    public int getHeight() {
        int height = ((ExtendedFloatingActionButton)this.handle).getLayoutParams().height;
        if(height == -1) {
            return ((com.fab.SizeProvider)this.data).getHeight();
        }
        return height == 0 || height == -2 ? ((ExtendedFloatingActionButton)((com.adapter.TypedWrapper)this.extra).delegate).getMeasuredHeight() : height;
    }

    /**
     * Writes all remaining bytes of the section as one sample stamped with the adjuster's last
     * timestamp. init must have run first so that extra and handle are set.
     */
    @Override
    public void consume(androidx.media3.common.util.ParsableByteArray reader) {
        ((androidx.media3.common.util.TimestampAdjuster)this.extra).getClass();
        // static read kept so the class is initialised
        String tag = com.media.AudioUtil.TAG;
        // The last adjusted timestamp is read while holding the adjuster's monitor.
        androidx.media3.common.util.TimestampAdjuster tracker = (androidx.media3.common.util.TimestampAdjuster)this.extra;
        long timestampUs;
        synchronized(tracker) {
            timestampUs = tracker.getLastAdjustedTimestampUs();
        }
        long offsetUs = ((androidx.media3.common.util.TimestampAdjuster)this.extra).getTimestampOffsetUs();
        // -9223372036854775807L is the unset time; the section is dropped until both the timestamp
        // and the offset are known.
        if(timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            androidx.media3.common.Format currentFormat = (androidx.media3.common.Format)this.data;
            // The format is re-declared only when the offset changes, and the new format is kept
            // so that equal offsets later skip the rebuild.
            if(offsetUs != currentFormat.subsampleOffsetUs) {
                androidx.media3.common.Format.Builder formatBuilder = currentFormat.buildUpon();
                formatBuilder.setSubsampleOffsetUs(offsetUs);
                androidx.media3.common.Format updatedFormat = formatBuilder.build();
                this.data = updatedFormat;
                ((TrackOutput)this.handle).format(updatedFormat);
            }
            // The whole rest of the section is one sample; flag 1 marks it a key frame, and offset
            // 0 places it at the end of the written data.
            int size = reader.bytesLeft();
            ((TrackOutput)this.handle).sampleData(reader, size);
            ((TrackOutput)this.handle).sampleMetadata(timestampUs, 1, size, 0, null);
        }
    }

    @Override
    public void info(String message) {
        this.enqueueLog(null);
    }

    @Override
    public void info(String message, Object arg) {
        this.enqueueLog(new Object[]{arg});
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    /**
     * Keeps the adjuster for consume, opens a track of type 5 on the output, and declares the
     * constructor's format on it right away.
     */
    @Override
    public void init(androidx.media3.common.util.TimestampAdjuster tracker, androidx.media3.extractor.ExtractorOutput output, TrackIdGenerator idSource) {
        this.extra = tracker;
        idSource.generateNewId();
        // Uses the id generated on the line above.
        TrackOutput trackOutput = output.track(idSource.getTrackId(), 5);
        this.handle = trackOutput;
        trackOutput.format(((androidx.media3.common.Format)this.data));
    }

    /**
     * Requires a 9-byte header: 4-byte start code, 4-byte identifier, 1-byte type. When at least 9
     * bytes remain they are consumed even if they do not match.
     */
    public void onMetadataBox(long timeUs, androidx.media3.common.util.ParsableByteArray reader) {
        if(reader.bytesLeft() >= 9) {
            int startCode = reader.readInt();
            int identifier = reader.readInt();
            int dataType = reader.readUnsignedByte();
            // Only a full match queues the payload, and the reader is passed positioned just after
            // the header.
            if(startCode == 0x1B2 && identifier == 0x47413934 && dataType == 3) {
                ((com.sei.SeiQueue)this.handle).add(timeUs, reader);
            }
        }
    }

    /**
     * Removes the block's tag and lowers its key's counter. A block never tagged by allocate
     * throws a NullPointerException at the getClass call below.
     */
    public void releaseRequest(androidx.media3.exoplayer.upstream.Allocation block) {
        com.britetec.TaskKey taskKey = (com.britetec.TaskKey)((HashMap)this.data).remove(block);
        taskKey.getClass();
        com.sharing.UsageCounter counter = (com.sharing.UsageCounter)((com.sharing.SharedAllocator)this.handle).counters.get(taskKey);
        if(counter == null) {
            return;
        }
        // The decrement locks on the counter, because several holders that share the allocator may
        // touch the same counter.
        synchronized(counter) {
            --counter.count;
        }
    }

    /**
     * Reads the property through the getter, using the store from DelegateFactory for thisRef and
     * the property name as the key. A null result falls back to the default kept in handle.
     */
    public Object getStoredValue(Object thisRef, kotlin.reflect.KProperty property) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        // The third argument is null on reads; setStoredValue passes the new value in that slot
        // instead.
        Object value = ((kotlin.jvm.functions.Function3)((kotlin.jvm.internal.Lambda)this.data)).invoke(DelegateFactory.getMmkv(thisRef), property.getName(), null);
        return value == null ? this.handle : value;
    }

    @Override
    public void trace(String message) {
        this.enqueueLog(null);
    }

    @Override
    public void trace(String message, Object arg) {
        this.enqueueLog(new Object[]{arg});
    }

    @Override
    public void trace(String message, Object first, Object second) {
        this.logObjects(first, second);
    }

    @Override
    public void trace(String message, Object... args) {
        this.logVarargs(args);
    }

    /**
     * Mirrors getHeight, except that wrap-content widths come from the wrapper's getWidth rather
     * than a measured value.
     */
    @Override
    public int getWidth() {
        int width = ((ExtendedFloatingActionButton)this.handle).getLayoutParams().width;
        if(width == -1) {
            return ((com.fab.SizeProvider)this.data).getWidth();
        }
        return width == 0 || width == -2 ? ((com.adapter.TypedWrapper)this.extra).getWidth() : width;
    }

    /**
     * The same listener, created in the constructor, is added to every animator, and each (states,
     * animator) pair is kept in order in data.
     */
    public void attachAnimatorListener(int[] states, ValueAnimator animator) {
        androidx.core.util.Pair stateEntry = new androidx.core.util.Pair(states, animator);
        animator.addListener(((com.peldanex.StateAnimatorListener)this.handle));
        ((ArrayList)this.data).add(stateEntry);
    }

    /**
     * Writes go through the setter with the same store and key that getStoredValue reads, so both
     * sides stay in step.
     */
    public void setStoredValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        ((kotlin.jvm.functions.Function3)((kotlin.jvm.internal.Lambda)this.extra)).invoke(DelegateFactory.getMmkv(thisRef), property.getName(), value);
    }

    @Override
    public void warn(String message) {
        this.enqueueLog(null);
    }

    @Override
    public void warn(String message, Object arg) {
        this.enqueueLog(new Object[]{arg});
    }

    @Override
    public void warn(String message, Object first, Object second) {
        this.logObjects(first, second);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        this.enqueueLog(null);
    }

    @Override
    public void warn(String message, Object... args) {
        this.logVarargs(args);
    }

    /**
     * A cache file counts as completed exactly when its current name lacks the ".download" suffix.
     */
    public synchronized boolean isCompleted() {
        return !((File)this.extra).getName().endsWith(".download");
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast is never checked, and the original exception
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)" so the compiler sees that control ends there.
        throw (T) thrown;
    }
}
