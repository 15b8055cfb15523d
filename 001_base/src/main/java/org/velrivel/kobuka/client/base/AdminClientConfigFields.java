/*
 * Declares chainable setters for admin-client settings. Each setter takes one boxed value and
 * returns T, so calls can be chained on the implementing type. The interface holds no state and
 * requires no call order. Storing the values, and deciding what a null argument means, is left to
 * implementers. Several settings come in two overloads: a List or Kafka Password form, and a plain
 * String form.
 */
package org.velrivel.kobuka.client.base;

import java.util.List;

/**
 * T is bounded by this interface itself. An implementer names its own type, as in a class X
 * implementing AdminClientConfigFields<X>, so every setter returns X and X's own methods stay
 * reachable in the middle of a chain.
 */
public interface AdminClientConfigFields<T extends AdminClientConfigFields<T>> {

    /**
     * The List and String overloads set the same setting. Callers can pass separate entries or one
     * already-joined string, and the implementer decides how the two forms are reconciled.
     */
    T bootstrapServers(List<String> value);

    T bootstrapServers(String value);

    T clientId(String value);

    T metadataMaxAgeMs(Long value);

    T sendBufferBytes(Integer value);

    T receiveBufferBytes(Integer value);

    T reconnectBackoffMs(Long value);

    T reconnectBackoffMaxMs(Long value);

    T retryBackoffMs(Long value);

    T requestTimeoutMs(Integer value);

    T socketConnectionSetupTimeoutMs(Long value);

    T socketConnectionSetupTimeoutMaxMs(Long value);

    T connectionsMaxIdleMs(Long value);

    T retries(Integer value);

    T defaultApiTimeoutMs(Integer value);

    T metricsSampleWindowMs(Long value);

    T metricsNumSamples(Integer value);

    T metricReporters(List<String> value);

    T metricReporters(String value);

    T metricsRecordingLevel(String value);

    T clientDnsLookup(String value);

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
     * The Password overloads take Kafka's wrapper type for secret values, and the String overload
     * next to each one takes the raw text.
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

    /**
     * The parameter is a raw Class, so any class object compiles here and nothing in the signature
     * limits which class is given.
     */
    T sslEngineFactoryClass(Class value);

    T saslKerberosServiceName(String value);

    T saslKerberosKinitCmd(String value);

    /**
     * Boxed Double and Short parameters accept null as well as numbers, so an implementer must
     * handle both.
     */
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
     * The cast is erased at compile time, so self() itself never fails. A class that names some
     * other type as T would instead get a ClassCastException at the call site, where the result is
     * used as that T. The cast is sound only when the implementer passes its own type as T.
     */
    @SuppressWarnings("unchecked")
    default T self() {
        return (T) this;
    }

}
