/*
 * Declares chainable setters for stream-processing settings, each returning T so configuration can
 * be written as one chain. Apart from securityProtocol, it declares no SSL or SASL setters. It
 * also does not extend the other interfaces in this package.
 */
package org.velrivel.kobuka.client.base;

import java.util.List;

/**
 * An implementing class S declares StreamsConfigFields<S>, so every setter returns S.
 */
public interface StreamsConfigFields<T extends StreamsConfigFields<T>> {

    T applicationId(String value);

    T bootstrapServers(List<String> value);

    T bootstrapServers(String value);

    T numStandbyReplicas(Integer value);

    T stateDir(String value);

    T acceptableRecoveryLag(Long value);

    T cacheMaxBytesBuffering(Long value);

    T clientId(String value);

    T defaultDeserializationExceptionHandler(Class value);

    /**
     * Serde, handler, extractor and config-setter settings take a raw Class, so any class object
     * is accepted at compile time.
     */
    T defaultKeySerde(Class value);

    T defaultListKeySerdeInner(Class value);

    T defaultListValueSerdeInner(Class value);

    T defaultListKeySerdeType(Class value);

    T defaultListValueSerdeType(Class value);

    T defaultProductionExceptionHandler(Class value);

    T defaultTimestampExtractor(Class value);

    T defaultValueSerde(Class value);

    T maxTaskIdleMs(Long value);

    T maxWarmupReplicas(Integer value);

    T numStreamThreads(Integer value);

    T processingGuarantee(String value);

    /**
     * List and String overloads set the same tag setting, and implementers decide how they
     * combine.
     */
    T rackAwareAssignmentTags(List<String> value);

    T rackAwareAssignmentTags(String value);

    T replicationFactor(Integer value);

    T securityProtocol(String value);

    T taskTimeoutMs(Long value);

    T topologyOptimization(String value);

    T applicationServer(String value);

    T bufferedRecordsPerPartition(Integer value);

    T builtInMetricsVersion(String value);

    T commitIntervalMs(Long value);

    T repartitionPurgeIntervalMs(Long value);

    T connectionsMaxIdleMs(Long value);

    T defaultDslStore(String value);

    T metadataMaxAgeMs(Long value);

    T metricsNumSamples(Integer value);

    T metricReporters(List<String> value);

    T metricReporters(String value);

    T metricsRecordingLevel(String value);

    T metricsSampleWindowMs(Long value);

    T pollMs(Long value);

    T probingRebalanceIntervalMs(Long value);

    T receiveBufferBytes(Integer value);

    T reconnectBackoffMs(Long value);

    T reconnectBackoffMaxMs(Long value);

    T retries(Integer value);

    T retryBackoffMs(Long value);

    T requestTimeoutMs(Integer value);

    T rocksdbConfigSetter(Class value);

    T sendBufferBytes(Integer value);

    T stateCleanupDelayMs(Long value);

    T upgradeFrom(String value);

    T windowedInnerClassSerde(String value);

    T windowstoreChangelogAdditionalRetentionMs(Long value);

    T windowSizeMs(Long value);

    /**
     * The cast is unchecked and erased, so it is sound only when the implementer passes its own
     * type as T.
     */
    @SuppressWarnings("unchecked")
    default T self() {
        return (T) this;
    }

}
