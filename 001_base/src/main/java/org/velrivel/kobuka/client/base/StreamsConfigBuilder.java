package org.velrivel.kobuka.client.base;

import java.util.Map;

/**
 * Collects streams settings into a config map for new StreamsConfig(map).
 */
public interface StreamsConfigBuilder extends StreamsConfigFields<StreamsConfigBuilder> {

    /**
     * Returns the settings made so far as a new map, keyed by Kafka property name in the order the
     * properties were first set.
     */
    Map<String, Object> build();

    static StreamsConfigBuilder create() {
        return ConfigMapBuilder.create(StreamsConfigBuilder.class);
    }

}
