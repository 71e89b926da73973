/*
 * Adapters for many unrelated library and Android callbacks in one type, covering Glide loading
 * and encoding, Lottie network parsing, Coil caching, scroll and layout helpers, insets, session
 * state and Reed-Solomon correction. Each constructor fixes kind and stores the object its role
 * needs in delegate. Each callback casts delegate to the type it expects, so a method called on a
 * holder built for another role fails with a ClassCastException. Calls between methods are few:
 * startFling uses stopFling, and build hands this holder to AssetUriLoader as its asset fetcher
 * factory.
 */
package com.drasator.parse;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import coil.memory.MemoryCache;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkCacheAccess;
import com.airbnb.lottie.utils.Logger;
import com.debug.Logs;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.component.Component;
import com.component.ComponentSource;
import com.ecc.FieldPolynomial;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayoutAccess;
import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.GenericGFAccess;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.impl.ComponentImpl;
import com.insets.FlingTarget;
import com.listeners.BoundsCallback;
import com.memory.EditTextWrapper;
import com.memory.StrongCache;
import com.reader.ByteReader;
import com.session.LeafNode;
import com.session.Node;
import com.session.Runner;
import com.session.SessionManager;
import com.session.StateCallback;
import com.session.StateKey;
import com.session.StateSnapshot;
import com.session.Transition;
import com.session.TreeRoot;
import com.viewutil.ViewState;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollViewAccess;

import coil.decode.ExifOrientationPolicy;
import coil.memory.WeakMemoryCache;

import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

// One class standing in for many small implementations: kind selects the role an
// instance plays and delegate holds the state that role works on.
public final class ResourceHolder
		implements StrongCache, Factory, ComponentSource, OnApplyWindowInsetsListener, FlingTarget, ByteReader, Encoder,
		StateCallback, BoundsCallback, Function, Maps.EntryTransformer, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, Option.CacheKeyUpdater {
	/**
	 * Fixed at construction; only build and toString branch on it, and every other method assumes
	 * delegate already has the right type.
	 */
	public final int kind;
	/**
	 * Public and not final, so it can be set after construction; it is cast on every use and stays
	 * null after the (int, boolean) constructor.
	 */
	public Object delegate;
	/**
	 * Kind 0 holder for fetchLottieStream; only the NetworkCache is kept, and options is not
	 * stored.
	 */
	public ResourceHolder(NetworkCache source, LottieNetworkFetcher options) {
		this.kind = 0;
		this.delegate = source;
	}

	/**
	 * Sets only kind, leaving delegate null until it is assigned through the public field.
	 */
	public ResourceHolder(int kind, boolean flag) {
		this.kind = kind;
	}
	
	public ResourceHolder(int kind) {
		this.kind = kind;
		// Only kinds 27, 28 and 15 get their own delegate; every other kind gets
		// ExifOrientationPolicy.RESPECT_PERFORMANCE.
		switch (kind) {
		// Kinds 27 and 28 get a ModelCache, which build's default branch wraps in an
		// HttpGlideUrlLoader.
		case 27:
			this.delegate = new ModelCache(7);
			return;
		case 28:
			this.delegate = new ModelCache(500L);
			return;
		// Four-byte buffer that update reuses to serialize one int value per call.
		case 15:
			this.delegate = ByteBuffer.allocate(4);
			return;
		default:
			this.delegate = ExifOrientationPolicy.RESPECT_PERFORMANCE;
			return;
		}
	}
	/**
	 * Kind 11 wraps the given EditText in an EditTextWrapper.
	 */
	public ResourceHolder(EditText text) {
		this.kind = 11;
		this.delegate = new EditTextWrapper(text);
	}
	/**
	 * Builds a kind 4 holder around an accessibility collection-item record made from the row and
	 * column positions, spans, heading and selected flags.
	 */
	public static ResourceHolder obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
		return new ResourceHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 4);
	}
	/**
	 * General constructor taking any kind with any delegate; callers must pair them so that later
	 * casts succeed.
	 */
	public ResourceHolder(Object value, int kind) {
		this.kind = kind;
		this.delegate = value;
	}
	/**
	 * Kind 16 holds an unbounded cached pool: it has no core threads, allows up to
	 * Integer.MAX_VALUE threads, drops threads idle for 60 seconds, and its SynchronousQueue hands
	 * each task straight to a thread instead of queueing it.
	 */
	public ResourceHolder(ThreadFactory threadFactory) {
		this.kind = 16; 
		this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
	}

	/**
	 * For kind 26, this holder is passed as the AssetFetcherFactory, so the loader comes back to
	 * buildFetcher for each asset.
	 */
	@Override
	public ModelLoader build(MultiModelLoaderFactory registry) {
		// Kind 26 needs an AssetManager delegate; every other kind needs a ModelCache.
		switch (kind) {
			case 26:
				return new AssetUriLoader((AssetManager) delegate, this);
			default:
				return new HttpGlideUrlLoader((ModelCache) delegate);
		}
	}

	@Override
	public void teardown() {
		// Nothing is held past build().
	}

	/**
	 * Zero velocity returns false without touching the view. Otherwise any running fling is
	 * aborted first and the velocity is truncated, so 1500.7 flings at 1500.
	 */
	@Override
	public boolean startFling(float velocity) {
		if (velocity == 0) {
			return false;
		}
		stopFling();
		((NestedScrollView) delegate).fling((int) velocity);
		return true;
	}

	/**
	 * Ignores the key alpha and maps only the value beta through the Function held in delegate.
	 */
	@Override
	public Object transformEntry(Object alpha, Object beta) {
		return ((Function) delegate).apply(beta);
	}

	/**
	 * Parses a Lottie network response as a zip or JSON composition and, when a cache file name is
	 * given, stores the body through the NetworkCache delegate before parsing.
	 */
	public LottieResult<LottieComposition> fetchLottieStream(String url, InputStream inputStream, String contentType, String networkCacheFileName)
            throws IOException {
        // A missing content type counts as JSON, so only an explicit zip type or a .lottie suffix
        // takes the zip path.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean isZip = contentType.contains("application/zip");
        NetworkCache cache = (NetworkCache) delegate;
        LottieResult<LottieComposition> result;
        FileExtension filetype;
        // The query string is dropped before the suffix test: for a.lottie?v=2 the split gives
        // a.lottie, which matches.
        if (isZip || url.split("\\?")[0].endsWith(".lottie")) {
            Logs.trace();
            filetype = FileExtension.ZIP;
            // Without a cache file name, the stream is parsed directly with a null cache key and
            // nothing is written to disk.
            if (networkCacheFileName == null) {
                    result =
                        LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(inputStream), null);
            } else {
                // With a cache file name, the body is first written to a temporary file by the
                // NetworkCache, then parsed from that file with url as the cache key.
                File source = NetworkCacheAccess.writeTempFile(cache, url, inputStream, filetype);
                FileInputStream fis = new FileInputStream(source);
                result =
                        LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(fis), url);
            }
        } else {
            Logs.trace();
            filetype = FileExtension.JSON;
            if (networkCacheFileName == null) {
                result =
                        LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            } else {
                File source = NetworkCacheAccess.writeTempFile(cache, url, inputStream, filetype);
                FileInputStream
                        fis = new FileInputStream(source.getAbsolutePath());
                result =
                        LottieCompositionFactory.fromJsonInputStreamSync(fis, url);
            }
        }

        // Only a parse that yields a value promotes the temp file; its name is rebuilt from url
        // and filetype, and .temp is stripped from the path, so a path ending x.json.temp becomes
        // x.json.
        if (networkCacheFileName != null && result.getValue() != null) {
            String extension = NetworkCacheAccess.fileName(url, filetype, true);
            File fileWithExtension = new File(NetworkCacheAccess.cacheDir(cache), extension);
            String absolutePath = fileWithExtension.getAbsolutePath();
            absolutePath = absolutePath.replace(".temp", "");
            File renamedFile = new File(absolutePath);
            boolean renamed = fileWithExtension.renameTo(renamedFile);
            renamedFile.toString();
            Logs.trace();

            // A failed rename is only logged, and the parsed result is still returned.
            if (!renamed) {
                Logger.warning(
                        "Unable to rename cache file " + fileWithExtension.getAbsolutePath() + " to " +
                        renamedFile.getAbsolutePath() + ".");
            }
        }

        return result;
    }

	/**
	 * Takes the Context from the InstanceFactory delegate and returns its package name, throwing
	 * on null as a non-nullable provider must.
	 */
	@Override
	public Object get() {
		String packageName = ((Context) ((InstanceFactory) delegate).get()).getPackageName();
		if (packageName == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return packageName;
	}

	/**
	 * Streams the asset at path from manager; AssetUriLoader calls this for each asset URI it
	 * loads.
	 */
	@Override
	public DataFetcher buildFetcher(AssetManager manager, String path) {
		return new StreamAssetPathFetcher(manager, path);
	}

	/**
	 * The delegate must be a ComponentImpl for the cast to succeed.
	 */
	@Override
	public Component component() {
		return (ComponentImpl) delegate;
	}

	/**
	 * Stores the bitmap in the WeakMemoryCache, sized by its allocation byte count, which can
	 * exceed its pixel bytes when a larger allocation is reused.
	 */
	@Override
	public void put(MemoryCache.Key key, Bitmap bitmap, Map extras) {
		int byteSize = bitmap.getAllocationByteCount();
		((WeakMemoryCache) delegate).set(
			key,
			bitmap,
			extras,
			byteSize
		);
	}

	/**
	 * Handles state changes for the SessionManager delegate, either completing a switch to the
	 * pending key or refreshing the active one.
	 */
	@Override
	public void onStateChanged(StateKey key, StateSnapshot snapshot, ArrayList list) {
		SessionManager manager = (SessionManager) delegate;

		// A snapshot for the pending key completes a switch: a leaf node is built from the pending
		// node's root, the snapshot key and the key the manager resolves for them, and then the
		// snapshot is attached.
		if (key == manager.pendingKey && snapshot != null) {
			TreeRoot diffRoot = manager.pendingNode.root;
			String diffRootKey = snapshot.key();
			String diffLeafKey = manager.resolveKey(diffRoot, diffRootKey);

			Node tree =
				new LeafNode(diffRoot, diffRootKey, diffLeafKey);

			tree.attach(snapshot);

			// A transition starts only when the new node is not the current one.
			if (manager.currentNode != tree) {
				StateKey prevType = manager.pendingKey;
				Node prevNode = manager.pendingNode;

				// An earlier transition that has neither finished nor been cancelled is marked
				// cancelled, and its runner is rewound to 0 and stopped before a new one is
				// stored.
				Transition oldPutOp = manager.transition;
				if (oldPutOp != null) {
					if (!oldPutOp.finished && !oldPutOp.cancelled) {
						oldPutOp.cancelled = true;
						Runner writeTask = oldPutOp.runner;
						if (writeTask != null) {
							writeTask.seek(0);
							writeTask.stop();
						}
					}
					manager.transition = null;
				}

				// The new transition receives the previous pending key and node together with
				// list.
				Transition newPutOp =
					new Transition(
						manager,
						tree,
						prevType,
						3,
						true,
						prevNode,
						list);

				manager.transition = newPutOp;
				newPutOp.start();

				// Clearing the pending key and node after the start means a repeat callback for
				// the same key no longer enters this branch.
				manager.pendingNode = null;
				manager.pendingKey = null;
				return;
			}
		} else if (key == manager.activeKey) {
			// For the active key, a snapshot, if present, is applied to the current node. The
			// first leaf of the current node, if any, is handed list through collect even when
			// snapshot is null.
			if (snapshot != null) {
				manager.applyState(manager.currentNode, snapshot);
			}
			
			LeafNode pendingDiffRoot = manager.currentNode.firstLeaf();
			if (pendingDiffRoot != null) {
				pendingDiffRoot.collect(list);
			}
		}
	}

	/**
	 * Negated vertical scroll factor of the NestedScrollView delegate.
	 */
	@Override
	public float scrollFactor() {
		return -NestedScrollViewAccess.verticalScrollFactor((NestedScrollView) delegate);
	}
	/**
	 * Aborts the view's scroller animation; startFling calls this before every new fling.
	 */
	@Override
	public void stopFling() {
		NestedScrollViewAccess.scroller((NestedScrollView) delegate).abortAnimation();
	}

	/**
	 * The child's right edge includes its decorations plus its right margin, so a decorated right
	 * of 300 with a margin of 8 gives 308.
	 */
	@Override
	public int childEnd(View view) {
		return ((RecyclerView.LayoutManager) delegate).getDecoratedRight(view) +
		((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
	}

	/**
	 * Content starts after the left padding.
	 */
	@Override
	public int parentStart() {
		return ((RecyclerView.LayoutManager) delegate).getPaddingLeft();
	}

	/**
	 * Returns -1 at end of stream, as InputStream.read does.
	 */
	@Override
	public int readByte() throws IOException {
		return ((InputStream) delegate).read();
	}

	/**
	 * The child's left edge is its decorated left minus its left margin, so 100 with a margin of 8
	 * gives 92.
	 */
	@Override
	public int childStart(View view) {
		return ((RecyclerView.LayoutManager) delegate).getDecoratedLeft(view) - 
		((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
	}

	/**
	 * Big-endian, with the first byte high: bytes 0x12 then 0x34 give 0x1234. If the stream is
	 * exhausted, both reads return -1 and the masks turn the result into 0xFFFF.
	 */
	@Override
	public int readShort() throws IOException {
		InputStream in = (InputStream) delegate;
		int high = in.read();
		high = (high << 8) & 0xFF00;
		return (high | (in.read() & 0xFF));
	}

	/**
	 * Content ends at the width minus the right padding, so a width of 1080 with a padding of 16
	 * gives 1064.
	 */
	@Override
	public int parentEnd() {
		RecyclerView.LayoutManager m = (RecyclerView.LayoutManager) delegate;
		return m.getWidth() - m.getPaddingRight();
	}

	@Override
	public View childAt(int index) {
		return ((RecyclerView.LayoutManager) delegate).getChildAt(index);
	}

	/**
	 * A negative n skips nothing. When InputStream.skip makes no progress, a single read decides:
	 * -1 ends the loop, and any byte counts as one skipped. The result is the count actually
	 * skipped, so n = 10 with 4 bytes left returns 4.
	 */
	@Override
	public long skip(long n) throws IOException {
		if (n < 0) {
			return 0;
		}
		long total = n;
		for (; total > 0; ) {
			InputStream in = (InputStream) delegate;
			long read = in.skip(total);
			if (read > 0) {
				total -= read;
			} else {
				if (in.read() == -1) {
					break;
				}

				total--;
			}
		}
		return n - total;
	}

	/**
	 * Nothing is held here to release at any trim level.
	 */
	@Override
	public void trim(int level) {

	}

	/**
	 * A null value leaves the digest untouched; otherwise the key bytes go in first, then the
	 * value as four big-endian bytes, so 1 adds 00 00 00 01.
	 */
	@Override
	public void update(byte[] keyBytes, Object value, MessageDigest digest) {
		Integer number = (Integer) value;
		if (number == null)
			return;

		digest.update(keyBytes);
		// The shared buffer is locked and rewound to 0 so that concurrent calls cannot interleave
		// and each putInt fills the same four bytes.
		synchronized ((ByteBuffer) delegate) {
			((Buffer) delegate).position(0);
			digest.update(((ByteBuffer) delegate).putInt(number).array());
		}
	}
	/**
	 * Every lookup misses because null is returned for any key.
	 */
	@Override
	public MemoryCache.Value lookup(MemoryCache.Key key) {
		return null;
	}
	/**
	 * Insets are kept only when the layout fits system windows, otherwise null is stored. A layout
	 * is requested only when the stored value changes, and the system window insets are consumed
	 * in both cases.
	 */
	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		CollapsingToolbarLayout layout = (CollapsingToolbarLayout) delegate;
		WeakHashMap weakhashmap = ViewState.viewMap;
		WindowInsetsCompat newInsets;
		if (layout.getFitsSystemWindows())
			newInsets = insets;
		else
			newInsets = null;
		if (!Objects.equals(CollapsingToolbarLayoutAccess.lastInsets(layout), newInsets)) {
			CollapsingToolbarLayoutAccess.setLastInsets(layout, newInsets);
			layout.requestLayout();
		}
		return insets.consumeSystemWindowInsets();
	}

	/**
	 * Copies the stream into file through a 64 KiB buffer borrowed from the ArrayPool delegate.
	 * The finally block closes the file and returns the buffer on every path, while the input
	 * stream is left open. An IOException is logged only when debug logging for StreamEncoder is
	 * enabled, and false is returned.
	 */
	@Override
	public boolean encode(Object data, File file, Options options) {
		InputStream in = (InputStream) data;
		final ArrayPool pool = (ArrayPool) delegate;
		byte[] transfer = (byte[]) pool
				.get(65536, byte[].class);

		OutputStream out = null;
		boolean success = false;
		try {
			out = new FileOutputStream(file);
			int read;
			while ((read = in.read(transfer)) != -1) {
				out.write(transfer, 0, read);
			}
			out.close();
			success = true;
		} catch (IOException e) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
			}
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
			pool.put(transfer);
		}
		return success;
	}

	/**
	 * Kind 21 describes its ComponentName in short flattened form; every other kind uses the
	 * default Object text.
	 */
	@Override
	public String toString() { 
		switch (kind) {
			case 21:
				return "ProviderMetadata{ componentName=" +
						((ComponentName) delegate).flattenToShortString() + " }";
			default:
				return super.toString();
		}
	}

	@Override
	public Object apply(Object input) {
		// The key is ignored; the value goes to the Function held by the nested holder's delegate.
		Map.Entry entry = (Map.Entry) input;
		entry.getKey();
		Object value = entry.getValue();
		return ((Function) (((ResourceHolder) delegate).delegate)).apply(value);
	}

	// Reed-Solomon decoding: corrects the received words in place.
	public void correctErrors(int number, int[] received) throws ReedSolomonException {
		// Leading zero coefficients are stripped so that the first entry is the leading term, so
		// {0,0,5,3} becomes {5,3} and all zeros collapse to {0}. received itself stays intact for
		// the final correction.
		int[] coefficients = received;
		int length = received.length;
		// An empty word has no polynomial, so it is rejected.
		if (length == 0) {
			throw new IllegalArgumentException();
		}
		if (length > 1 && received[0] == 0) {
			// Leading term must be non-zero
			// Find the first non-zero term
			int firstNonZero = 1;
			while (firstNonZero < length &&
					received[firstNonZero] == 0) {
				firstNonZero++;
			}
			if (firstNonZero == length) {
				coefficients = new int[] { 0 };
			}
			else {
				coefficients = new int[length - firstNonZero];
				System.arraycopy(received,
						firstNonZero,
						coefficients,
						0,
						coefficients.length);
			}
		}
		int[] syndromeCoefficients = new int[number];
		boolean noError = true;
		GenericGF baInst = (GenericGF) delegate;
		// Computes number syndromes, each the polynomial evaluated at alpha^(generatorBase + b) by
		// Horner's rule. At point 1 the value is the XOR of all coefficients. They are stored
		// reversed, so index number - 1 holds b = 0.
		for (int b = 0; b < number; b++) {
			// Evaluate the received polynomial at expTable[generatorBase + b]
			int point = GenericGFAccess.exp(baInst, baInst.getGeneratorBase() + b);
			int eval;
			if (point == 0) {
				eval = coefficients[coefficients.length - 1];
			} else if (point == 1) {
				eval = 0;
				for (int i = 0; i < coefficients.length; i++) {
					int coefficient = coefficients[i];
					GenericGF fieldRef = GenericGF.QR_CODE_FIELD_256;
					eval ^= coefficient;
				}
			} else {
				eval = coefficients[0];
				for (int i = 1; i < coefficients.length; i++) {
					eval = GenericGFAccess.multiply(baInst, point, eval) ^ coefficients[i];
				}
			}
			syndromeCoefficients[(syndromeCoefficients.length - 1) - b] = eval;
			if (eval != 0) {
				noError = false;
			}
		}
		// All syndromes zero means no errors, and received is returned unchanged.
		if (noError) {
			return;
		}
		FieldPolynomial syndrome = new FieldPolynomial(baInst, syndromeCoefficients);
		// Extended Euclid on x^number and the syndrome, with the higher degree first; t carries
		// the coefficient that becomes the error locator.
		FieldPolynomial a = FieldPolynomial.monomial(baInst, number, 1);
		FieldPolynomial bPoly = syndrome;
		if (a.degree() < bPoly.degree()) {
			FieldPolynomial temp = a;
			a = bPoly;
			bPoly = temp;
		}

		FieldPolynomial rLast = a, r = bPoly;
		FieldPolynomial tLast = FieldPolynomial.zero(baInst), t = FieldPolynomial.one(baInst);

		// Run Euclidean algorithm until r's degree is less than number/2
		while (r.degree() >= number / 2) {
			FieldPolynomial rLastLast = rLast;
			FieldPolynomial tLastLast = tLast;
			rLast = r;
			tLast = t;

			// Divide rLastLast by rLast, with quotient in q and remainder in r
			if (rLast.isZero()) {
				// Euclidean algorithm already terminated
				throw new ReedSolomonException("r_{i-1} was zero");
			}
			r = rLastLast;
			FieldPolynomial q = FieldPolynomial.zero(baInst);
			int denominatorLeadingTerm = rLast.coefficient(rLast.degree());
			int dltInverse = GenericGFAccess.inverse(baInst, denominatorLeadingTerm);
			// Long division in the field: each step cancels r's leading term by adding rLast times
			// scale x^degreeDiff, because subtraction equals addition in characteristic 2.
			while (r.degree() >= rLast.degree() && !r.isZero()) {
				int degreeDiff = r.degree() - rLast.degree();
				int scale =
						GenericGFAccess.multiply(baInst, r.coefficient(r.degree()), dltInverse);
				q = q.add(FieldPolynomial.monomial(baInst, degreeDiff, scale));
				r = r.add(rLast.multiplyByMonomial(degreeDiff, scale));
			}

			// Updates the locator as q times the previous t plus the one before it, following the
			// remainder sequence.
			t = q.multiply(tLast).add(tLastLast);

			if (r.degree() >= rLast.degree()) {
				throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
			}
		}

		// Dividing by sigmaTilde(0) gives sigma a constant term of 1 and scales omega, the error
		// evaluator, to match.
		int sigmaTildeAtZero = t.coefficient(0);
		if (sigmaTildeAtZero == 0) {
			throw new ReedSolomonException("sigmaTilde(0) was zero");
		}

		int inverse = GenericGFAccess.inverse(baInst, sigmaTildeAtZero);
		FieldPolynomial sigma = t.scale(inverse);
		FieldPolynomial omega = r.scale(inverse);

		// Error locations are the inverses of the roots of sigma
		int numErrors = sigma.degree();
		int[] errorLocations;
		// With one error, sigma = 1 + X x, so the location is its x coefficient. Otherwise every
		// non-zero field element is tried, each root i gives location 1/i, and a root count below
		// the degree throws.
		if (numErrors == 1) {
			errorLocations = new int[] { sigma.coefficient(1) };
		} else {
			errorLocations = new int[numErrors];
			int e = 0;
			for (int i = 1; i < baInst.getSize() && e < numErrors; i++) {
				if (sigma.evaluateAt(i) == 0) {
					errorLocations[e] = GenericGFAccess.inverse(baInst, i);
					e++;
				}
			}
			if (e != numErrors) {
				throw new ReedSolomonException("Error locator degree does not match number of roots");
			}
		}

		int locationCount = errorLocations.length;
		int[] errorMagnitudes = new int[locationCount];
		// Forney's formula divides omega(1/Xi) by the product of (1 + Xj/Xi) over every j other
		// than i, and the ternary forms 1 + term by flipping the low bit. With a non-zero
		// generator base, the magnitude is also multiplied by 1/Xi.
		for (int i = 0; i < locationCount; i++) {
			int xiInverse = GenericGFAccess.inverse(baInst, errorLocations[i]);
			int denominator = 1;
			for (int j = 0; j < locationCount; j++) {
				if (i != j) {
					int term = GenericGFAccess.multiply(baInst, errorLocations[j], xiInverse);
					denominator = GenericGFAccess.multiply(baInst, denominator, (term & 1) == 0 ? term | 1 : term & ~1);
				}
			}
			int magnitude = errorMagnitudes[i] = GenericGFAccess.multiply(baInst, omega.evaluateAt(xiInverse), GenericGFAccess.inverse(baInst, denominator));
			if (baInst.getGeneratorBase() != 0) {
				errorMagnitudes[i] = GenericGFAccess.multiply(baInst, magnitude, xiInverse);
			}
		}

		// Each location maps to an index counted from the end: log 0 is the last word and log 2 is
		// two before it. A negative index lies outside the word, and the XOR removes the error.
		for (int i = 0; i < errorLocations.length; i++) {
			int last = received.length - 1;
			int location = errorLocations[i];
			if (location == 0) {
				throw new IllegalArgumentException();
			}
			int position = last - GenericGFAccess.log(baInst, location);
			if (position < 0) {
				throw new ReedSolomonException("Bad error location");
			}
			received[position] ^= errorMagnitudes[i];
		}
	}
}
