package org.velrivel.kobuka.client.base;

import java.util.Map;

/**
 * Collects producer settings into a config map for new KafkaProducer<>(map).
 */
public interface ProducerConfigBuilder extends ProducerConfigFields<ProducerConfigBuilder> {

    /**
     * Returns the settings made so far as a new map, keyed by Kafka property name in the order the
     * properties were first set.
     */
    Map<String, Object> build();

    static ProducerConfigBuilder create() {
        return ConfigMapBuilder.create(ProducerConfigBuilder.class);
    }

}
