package org.velrivel.kobuka.client.base;

import java.util.Map;

/**
 * Collects the settings common to clients into a config map that any Kafka client accepts.
 */
public interface CommonClientConfigBuilder extends CommonClientConfigFields<CommonClientConfigBuilder> {

    /**
     * Returns the settings made so far as a new map, keyed by Kafka property name in the order the
     * properties were first set.
     */
    Map<String, Object> build();

    static CommonClientConfigBuilder create() {
        return ConfigMapBuilder.create(CommonClientConfigBuilder.class);
    }

}
