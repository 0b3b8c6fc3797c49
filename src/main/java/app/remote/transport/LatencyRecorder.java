/*
 * Collects per-metric events and latency samples and publishes each metric no more often than once
 * per 30-second window. logEvent and recordLatency both ask shouldLog and then stamp lastLogTimes,
 * so they share one window per zzit metric. recordLatency keeps adding samples to a per-metric
 * histogram. When the window allows, it turns each key's samples into mean and percentile stats,
 * publishes one event per key and discards the histogram. publish passes every event, with the
 * version from getModelVersion, to a PublishTask.
 */
package app.remote.transport;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.mlkit_vision_face.zzae;
import com.google.android.gms.internal.mlkit_vision_face.zzas;
import com.google.android.gms.internal.mlkit_vision_face.zzbm;
import com.google.android.gms.internal.mlkit_vision_face.zzit;
import com.google.mlkit.common.sdkinternal.zzh;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Publishes event and latency logging data.
 */
public final class LatencyRecorder
{
    /**
     * Holds the elapsed-realtime milliseconds of the last publish for each metric. A missing entry
     * makes shouldLog return true.
     */
    public final Map<zzit, Long> lastLogTimes;
    /**
     * Each histogram is created by the first recordLatency call for its metric and removed after a
     * flush, so a flush covers only samples added since the previous one.
     */
    public final Map<zzit, KeyValueMap<Object, Long>> histograms;
    @Nullable
    public static zzbm<String> pendingTask;
    public final n1.o.a.d.q.i<String> modelVersionTask;
    public final n1.o.a.d.q.i<String> mlSdkInstanceIdTask;
    public final n1.o.g.a.c.l mlSdkClient;
    public final LatencyOptions options;
    public final String appVersion;
    public final String packageName;
    public final String modelType;
    private static final TimeUnit LOG_INTERVAL_TIME_UNIT = TimeUnit.SECONDS;
    private static final long LOG_INTERVAL = 30;

    /**
     * Reads the package name and app version once, then starts the model-version and instance-id
     * lookups before any event is logged.
     */
    public LatencyRecorder(Context context, n1.o.g.a.c.l mlSdkClient, LatencyOptions options, String modelType) {
        this.lastLogTimes = new HashMap();
        this.histograms = new HashMap();
        this.packageName = context.getPackageName();
        this.appVersion = n1.o.g.a.c.c.getAppVersion(context);
        this.mlSdkClient = mlSdkClient;
        this.options = options;
        this.modelType = modelType;
        this.modelVersionTask = n1.o.g.a.c.g.getInstance().scheduleCallable(new ModelVersionTask(modelType));
        // The bound method reference evaluates mlSdkClient here, so a null client throws
        // NullPointerException during construction.
        this.mlSdkInstanceIdTask = n1.o.g.a.c.g.getInstance().scheduleCallable(mlSdkClient::getMlSdkInstanceId);
    }

    /**
     * Returns the {@code p}^th percentile.
     */
    @VisibleForTesting
    public static long percentile(List<Long> values, double p) {
        // Uses the nearest-rank index on an ascending list. For 4 values, p=50 gives ceil(2)-1=1,
        // p=75 gives 2 and p=100 gives 3.
        int idx = (int) Math.ceil(p / 100.0 * values.size()) - 1;
        // p=0 gives -1, which is clamped to the first element. An empty list still fails at get(0)
        // with IndexOutOfBoundsException.
        int i = Math.max(idx, 0);
        return values.get(i);
    }

    @WorkerThread
    public final String getModelVersion() {
        // Until the task reports success, the version comes from getVersion(modelType) instead.
        return this.modelVersionTask.isSuccessful() ? (String) this.modelVersionTask.getResult() : n1.o.a.d.f.l.k.c.getVersion(this.modelType);
    }

    @WorkerThread
    public final boolean shouldLog(zzit metricName, long timeNowMs) {
        if (this.lastLogTimes.get(metricName) == null) {
            return true;
        }
        // The gap must strictly exceed 30 000 ms. With a last time of 10 000, a now of 40 000
        // gives false and 40 001 gives true. The callers store the new time.
        return timeNowMs - this.lastLogTimes.get(metricName).longValue() > LOG_INTERVAL_TIME_UNIT.toMillis(LOG_INTERVAL);
    }

    @WorkerThread
    public final void logEvent(EventSupplier eventSupplier, zzit metricName) {
        long timeNowMs = SystemClock.elapsedRealtime();
        // getEvent is called only when the window allows, so suppressed events are never built.
        if (this.shouldLog(metricName, timeNowMs)) {
            // The time is stored before the event is built, so the window restarts even if
            // getEvent or publish throws.
            this.lastLogTimes.put(metricName, timeNowMs);
            this.publish(eventSupplier.getEvent(), metricName, this.getModelVersion());
        }
    }

    public final void publish(MLEvent mlEvent, zzit metricName, String modelVersion) {
        Object ignored = n1.o.g.a.c.g.b;
        zzh.INSTANCE.execute(new PublishTask(this, mlEvent, metricName, modelVersion));
    }

    /**
     * Adds a latency value observation to the histogram and possibly publishes a histogram event.
     */
    @WorkerThread
    public final <K> void recordLatency(K metricKey, long latency, zzit metricName, n1.o.g.b.b.f.e sdkProvider) {
        if (!this.histograms.containsKey(metricName)) {
            this.histograms.put(metricName, zzas.zzr());
        }

        KeyValueMap histogram = (KeyValueMap) this.histograms.get(metricName);
        Long latencyObj = latency;
        zzae histogramImpl = (zzae) histogram;
        // The histogram is handled through zzae's fields: c is read and written as a
        // key-to-collection map, and d is incremented once per accepted sample.
        Collection existing = (Collection) histogramImpl.c.get(metricKey);
        if (existing == null) {
            Collection created = histogramImpl.c();
            // The AssertionError fires if the new collection from c() refuses the first sample.
            // Otherwise the collection is stored under metricKey only after it already holds that
            // sample.
            if (!created.add(latencyObj)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            histogramImpl.d++;
            histogramImpl.c.put(metricKey, created);
        } else if (existing.add(latencyObj)) {
            // For an existing key, d grows only when add reports a change.
            histogramImpl.d++;
        }
        long timeNowMs = SystemClock.elapsedRealtime();
        // Samples are always recorded. Only the flush below waits for the window that this method
        // shares with logEvent.
        if (this.shouldLog(metricName, timeNowMs)) {
            this.lastLogTimes.put(metricName, timeNowMs);

            for (Object uniqueObj : ((KeyedMultimap) histogram).keySet()) {
                Collection latencyMsCollection = (Collection) histogramImpl.c.get(uniqueObj);
                if (latencyMsCollection == null) {
                    latencyMsCollection = histogramImpl.c();
                }

                latencyMsCollection = histogramImpl.d(uniqueObj, latencyMsCollection);
                // The cast requires a List, or ClassCastException is thrown. Sorting puts the
                // values in ascending order for the percentile reads below.
                Collections.sort((List) latencyMsCollection);
                LatencyStats latencyStats = new LatencyStats();
                long tc = 0L;

                Long li;
                // The samples are summed into tc, and the long sum wraps around on overflow.
                for (Iterator ll = latencyMsCollection.iterator(); ll.hasNext(); tc += li) {
                    li = (Long) ll.next();
                }

                // The division truncates: samples 10, 20, 40 and 70 give 140/4 = 35. The mask
                // clears the sign bit, so a negative result turns into a large positive one.
                latencyStats.mean = tc / latencyMsCollection.size() & 9223372036854775807L;
                // For those same samples, the reads give max 70, p75 40, p50 20, p25 10 and min
                // 10.
                latencyStats.max = percentile((List) latencyMsCollection, 100.0D) & 9223372036854775807L;
                latencyStats.p75 = percentile((List) latencyMsCollection, 75.0D) & 9223372036854775807L;
                latencyStats.p50 = percentile((List) latencyMsCollection, 50.0D) & 9223372036854775807L;
                latencyStats.p25 = percentile((List) latencyMsCollection, 25.0D) & 9223372036854775807L;
                latencyStats.min = percentile((List) latencyMsCollection, 0.0D) & 9223372036854775807L;
                ClientInfo clientInfo = new ClientInfo(latencyStats);
                Collection latencyValues = (Collection) histogramImpl.c.get(uniqueObj);
                if (latencyValues == null) {
                    latencyValues = histogramImpl.c();
                }

                int count = histogramImpl.d(uniqueObj, latencyValues).size();
                n1.o.g.b.b.f.g detectorOptions = sdkProvider.a;
                // Keys must be LatencyKey instances, or this cast throws ClassCastException,
                // whatever K the caller used.
                LatencyKey latencyKey = (LatencyKey) uniqueObj;
                LogEventBuilder eventBuilder = new LogEventBuilder();
                eventBuilder.options = detectorOptions.h_2;
                LatencyEventBuilder latencyEventBuilder = new LatencyEventBuilder();
                latencyEventBuilder.count = count & 0x7fffffff;
                latencyEventBuilder.key = latencyKey;
                latencyEventBuilder.stats = clientInfo;
                eventBuilder.latencyEvent = new LatencyEvent(latencyEventBuilder);
                this.publish(MLEvent.create(eventBuilder), metricName, this.getModelVersion());
            }
            // The next window starts with an empty histogram, while lastLogTimes keeps this flush
            // time.
            this.histograms.remove(metricName);
        }
    }
}
