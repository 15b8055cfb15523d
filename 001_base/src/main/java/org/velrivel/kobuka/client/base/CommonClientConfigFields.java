/*
 * Declares chainable setters for the settings common to the client kinds in this package. Each
 * setter returns T, so an implementer can be configured in one expression. The interface is not a
 * supertype of the admin, consumer or producer interfaces, which redeclare these setters
 * themselves. Compared with AdminClientConfigFields, it has no retries, defaultApiTimeoutMs,
 * clientDnsLookup, securityProviders or socket-connection-setup setters.
 */
package org.velrivel.kobuka.client.base;

import java.util.List;

/**
 * An implementer passes its own type as T, for example a class Y implementing
 * CommonClientConfigFields<Y>. Chained setter calls then stay typed as Y.
 */
public interface CommonClientConfigFields<T extends CommonClientConfigFields<T>> {

    T bootstrapServers(List<String> value);

    /**
     * This String form sits beside the List overload above. An implementer that supports both must
     * decide what happens when both are called, for instance whether the later call replaces the
     * earlier one.
     */
    T bootstrapServers(String value);

    T clientId(String value);

    T metadataMaxAgeMs(Long value);

    T sendBufferBytes(Integer value);

    T receiveBufferBytes(Integer value);

    T reconnectBackoffMs(Long value);

    T reconnectBackoffMaxMs(Long value);

    T retryBackoffMs(Long value);

    T requestTimeoutMs(Integer value);

    T connectionsMaxIdleMs(Long value);

    T metricsSampleWindowMs(Long value);

    T metricsNumSamples(Integer value);

    T metricReporters(List<String> value);

    T metricReporters(String value);

    T metricsRecordingLevel(String value);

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
     * Secret-bearing settings take either Kafka's Password wrapper or a plain String. A caller
     * that already holds a Password does not have to unwrap it.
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

    /**
     * These two settings take a Short, so callers with an int literal must cast or box explicitly,
     * as in (short) 60.
     */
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
     * The unchecked cast is erased at compile time and so cannot fail inside self(). It is sound
     * only when the implementing class passes its own type as T.
     */
    @SuppressWarnings("unchecked")
    default T self() {
        return (T) this;
    }

}
