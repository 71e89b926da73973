/*
 * Immutable bundle of an executor, a backend registry, a work scheduler, an event store and a
 * synchronization guard. Each is set once by the constructor and exposed as a public final field,
 * and the class marks itself as a FetchSource, which declares no methods.
 */
package com.drasator.fetch;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class FetchDependencies implements FetchSource {
   /**
    * Shared logger named after the TransportRuntime class.
    */
   public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

   public final Executor executor;
   public final BackendRegistry cache;
   public final WorkScheduler fileCache;
   public final EventStore lottieCache;
   public final SynchronizationGuard networkFetcher;

   public FetchDependencies(Executor executor, BackendRegistry cache, WorkScheduler fileCache, EventStore lottieCache, SynchronizationGuard networkFetcher) {
      this.executor = executor;
      this.cache = cache;
      this.fileCache = fileCache;
      this.lottieCache = lottieCache;
      this.networkFetcher = networkFetcher;
   }
}
