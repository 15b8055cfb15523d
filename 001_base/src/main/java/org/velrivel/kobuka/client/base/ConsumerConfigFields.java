/*
 * Declares chainable setters for consumer settings, each returning T so calls can be chained on
 * the implementing type. The interface repeats the shared network, metrics, SSL and SASL setters
 * rather than extending CommonClientConfigFields. A type can therefore implement it without
 * implementing the common interface. It also adds consumer-specific setters for group membership,
 * fetching, offsets, polling, deserializers and interceptors. Value types are boxed, so each
 * setter can receive null, and what that means is up to the implementer.
 */
package org.velrivel.kobuka.client.base;

import java.util.List;

/**
 * Implementers pass themselves as T, so that a chain such as groupId then enableAutoCommit keeps
 * the concrete type through every call.
 */
public interface ConsumerConfigFields<T extends ConsumerConfigFields<T>> {

    T bootstrapServers(List<String> value);

    T bootstrapServers(String value);

    T clientDnsLookup(String value);

    T groupId(String value);

    T groupInstanceId(String value);

    T sessionTimeoutMs(Integer value);

    T heartbeatIntervalMs(Integer value);

    /**
     * This list-valued setting has a List overload and a String overload. Both forms set the same
     * setting, and the implementer decides how they combine if both are called.
     */
    T partitionAssignmentStrategy(List<String> value);

    T partitionAssignmentStrategy(String value);

    T metadataMaxAgeMs(Long value);

    /**
     * Boolean flags are boxed, so three states can reach the implementer: true, false and null.
     */
    T enableAutoCommit(Boolean value);

    T autoCommitIntervalMs(Integer value);

    T clientId(String value);

    T clientRack(String value);

    T maxPartitionFetchBytes(Integer value);

    T sendBufferBytes(Integer value);

    T receiveBufferBytes(Integer value);

    T fetchMinBytes(Integer value);

    T fetchMaxBytes(Integer value);

    T fetchMaxWaitMs(Integer value);

    T reconnectBackoffMs(Long value);

    T reconnectBackoffMaxMs(Long value);

    T retryBackoffMs(Long value);

    T autoOffsetReset(String value);

    T checkCrcs(Boolean value);

    T metricsSampleWindowMs(Long value);

    T metricsNumSamples(Integer value);

    T metricsRecordingLevel(String value);

    T metricReporters(List<String> value);

    T metricReporters(String value);

    /**
     * Deserializer settings take a raw Class. The compiler does not check that the class given is
     * a deserializer, so a wrong class is accepted here.
     */
    T keyDeserializer(Class value);

    T valueDeserializer(Class value);

    T requestTimeoutMs(Integer value);

    T defaultApiTimeoutMs(Integer value);

    T socketConnectionSetupTimeoutMs(Long value);

    T socketConnectionSetupTimeoutMaxMs(Long value);

    T connectionsMaxIdleMs(Long value);

    /**
     * Interceptors are given as a List or a String, mirroring the other list-valued settings in
     * this interface.
     */
    T interceptorClasses(List<String> value);

    T interceptorClasses(String value);

    T maxPollRecords(Integer value);

    T maxPollIntervalMs(Integer value);

    T excludeInternalTopics(Boolean value);

    T isolationLevel(String value);

    T allowAutoCreateTopics(Boolean value);

    T securityProviders(String value);

    T securityProtocol(String value);

    T sslProtocol(String value);

    T sslProvider(String value);

    T sslCipherSuites(List<String> value);

    T sslCipherSuites(String value);

    T sslEnabledProtocols(List<String> value);

    T sslEnabledProtocols(String value);

    T sslKeystoreType(String value);

    T sslKeystoreLocation(String value);

    /**
     * The Password overloads accept Kafka's wrapper for secret values. The String overload beside
     * each one accepts the raw text for callers that have not wrapped it.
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
     * The unchecked cast is sound only when the implementer supplies its own type as T. Otherwise
     * the erased cast passes here, and the failure shows up where the caller uses the result as T.
     */
    @SuppressWarnings("unchecked")
    default T self() {
        return (T) this;
    }

}
