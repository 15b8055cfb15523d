/*
 * Declares chainable setters for producer settings. Each setter returns T, so an implementer can
 * be configured fluently. Like the consumer interface, it redeclares the shared network, metrics,
 * SSL and SASL setters instead of extending CommonClientConfigFields. It adds producer-specific
 * setters for batching, buffering, partitioning, serializers, delivery timing, idempotence and
 * transactions. Parameters are boxed types, so null can be passed to every setter, and what null
 * means is up to the implementer.
 */
package org.velrivel.kobuka.client.base;

import java.util.List;

/**
 * T is bounded by this interface, so an implementing class P declares ProducerConfigFields<P>, and
 * each setter returns P for further chaining.
 */
public interface ProducerConfigFields<T extends ProducerConfigFields<T>> {

    T bootstrapServers(List<String> value);

    T bootstrapServers(String value);

    T clientDnsLookup(String value);

    T bufferMemory(Long value);

    T retries(Integer value);

    /**
     * acks takes a String rather than a number, so callers pass the setting's text form directly.
     */
    T acks(String value);

    T compressionType(String value);

    T batchSize(Integer value);

    T partitionerAdaptivePartitioningEnable(Boolean value);

    T partitionerAvailabilityTimeoutMs(Long value);

    T partitionerIgnoreKeys(Boolean value);

    T lingerMs(Long value);

    T deliveryTimeoutMs(Integer value);

    T clientId(String value);

    T sendBufferBytes(Integer value);

    T receiveBufferBytes(Integer value);

    T maxRequestSize(Integer value);

    T reconnectBackoffMs(Long value);

    T reconnectBackoffMaxMs(Long value);

    T retryBackoffMs(Long value);

    T maxBlockMs(Long value);

    T requestTimeoutMs(Integer value);

    T metadataMaxAgeMs(Long value);

    T metadataMaxIdleMs(Long value);

    T metricsSampleWindowMs(Long value);

    T metricsNumSamples(Integer value);

    T metricsRecordingLevel(String value);

    T metricReporters(List<String> value);

    T metricReporters(String value);

    T maxInFlightRequestsPerConnection(Integer value);

    /**
     * Serializer and partitioner settings take a raw Class. The compiler accepts any class object
     * here, and nothing in this signature restricts it to a serializer.
     */
    T keySerializer(Class value);

    T valueSerializer(Class value);

    T socketConnectionSetupTimeoutMs(Long value);

    T socketConnectionSetupTimeoutMaxMs(Long value);

    T connectionsMaxIdleMs(Long value);

    T partitionerClass(Class value);

    /**
     * The List overload takes separate class names, and the String overload takes one joined
     * value. The implementer decides which wins when both are set.
     */
    T interceptorClasses(List<String> value);

    T interceptorClasses(String value);

    T securityProtocol(String value);

    T securityProviders(String value);

    T sslProtocol(String value);

    T sslProvider(String value);

    T sslCipherSuites(List<String> value);

    T sslCipherSuites(String value);

    T sslEnabledProtocols(List<String> value);

    T sslEnabledProtocols(String value);

    T sslKeystoreType(String value);

    T sslKeystoreLocation(String value);

    /**
     * Each secret setting has a Password overload for Kafka's secret wrapper and a String overload
     * for raw text.
     */
    T sslKeystorePassword(org.apache.kafka.common.config.types.Password value);

    T sslKeystorePassword(String value);

    T sslKeyPassword(org.apache.kafka.common.config.types.Password value);

    T sslKeyPassword(String value);

    T sslKeystoreKey(org.apache.kafka.common.config.types.Password value);

    T sslKeystoreKey(String value);

    T sslKeystoreCertificateChain(org.apache.kafka.common.config.types.Password value);

    T sslKeystoreCertificateChain(String value);

    T sslTruststoreCertificates(org.apache.kafka.common.config.types.Password value);

    T sslTruststoreCertificates(String value);

    T sslTruststoreType(String value);

    T sslTruststoreLocation(String value);

    T sslTruststorePassword(org.apache.kafka.common.config.types.Password value);

    T sslTruststorePassword(String value);

    T sslKeymanagerAlgorithm(String value);

    T sslTrustmanagerAlgorithm(String value);

    T sslEndpointIdentificationAlgorithm(String value);

    T sslSecureRandomImplementation(String value);

    T sslEngineFactoryClass(Class value);

    T saslKerberosServiceName(String value);

    T saslKerberosKinitCmd(String value);

    T saslKerberosTicketRenewWindowFactor(Double value);

    T saslKerberosTicketRenewJitter(Double value);

    T saslKerberosMinTimeBeforeRelogin(Long value);

    T saslLoginRefreshWindowFactor(Double value);

    T saslLoginRefreshWindowJitter(Double value);

    T saslLoginRefreshMinPeriodSeconds(Short value);

    T saslLoginRefreshBufferSeconds(Short value);

    T saslMechanism(String value);

    T saslJaasConfig(org.apache.kafka.common.config.types.Password value);

    T saslJaasConfig(String value);

    T saslClientCallbackHandlerClass(Class value);

    T saslLoginCallbackHandlerClass(Class value);

    T saslLoginClass(Class value);

    T saslLoginConnectTimeoutMs(Integer value);

    T saslLoginReadTimeoutMs(Integer value);

    T saslLoginRetryBackoffMaxMs(Long value);

    T saslLoginRetryBackoffMs(Long value);

    T saslOauthbearerScopeClaimName(String value);

    T saslOauthbearerSubClaimName(String value);

    T saslOauthbearerTokenEndpointUrl(String value);

    T saslOauthbearerJwksEndpointUrl(String value);

    T saslOauthbearerJwksEndpointRefreshMs(Long value);

    T saslOauthbearerJwksEndpointRetryBackoffMaxMs(Long value);

    T saslOauthbearerJwksEndpointRetryBackoffMs(Long value);

    T saslOauthbearerClockSkewSeconds(Integer value);

    T saslOauthbearerExpectedAudience(List<String> value);

    T saslOauthbearerExpectedAudience(String value);

    T saslOauthbearerExpectedIssuer(String value);

    /**
     * The idempotence and transaction setters come last and are independent of the others. This
     * interface does not require any of them to be called before or after the rest.
     */
    T enableIdempotence(Boolean value);

    T transactionTimeoutMs(Integer value);

    T transactionalId(String value);

    /**
     * The unchecked cast is erased, so it never fails here. It is sound only when the implementer
     * names itself as T, and otherwise a ClassCastException appears at the caller's use of the
     * result.
     */
    @SuppressWarnings("unchecked")
    default T self() {
        return (T) this;
    }

}
