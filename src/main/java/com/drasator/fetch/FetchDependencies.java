package com.drasator.fetch;

import com.dralafen.Cache;
import com.zalvilix.FileCache;
import com.network.NetworkFetcher;
import com.ixtafen.RuntimeCore;
import com.store.LottieCache;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Bundles the executor, caches and network fetcher used for fetching. Fields are final but not
 * null-checked.
 */
public final class FetchDependencies implements FetchSource {
   /**
    * The logger is named after RuntimeCore, so it shares that logger's level and handlers.
    */
   public static final Logger LOGGER = Logger.getLogger(RuntimeCore.class.getName());

   public final Executor executor;
   public final Cache cache;
   public final FileCache fileCache;
   public final LottieCache lottieCache;
   public final NetworkFetcher networkFetcher;

   public FetchDependencies(Executor executor, Cache cache, FileCache fileCache, LottieCache lottieCache, NetworkFetcher networkFetcher) {
      this.executor = executor;
      this.cache = cache;
      this.fileCache = fileCache;
      this.lottieCache = lottieCache;
      this.networkFetcher = networkFetcher;
   }
}
