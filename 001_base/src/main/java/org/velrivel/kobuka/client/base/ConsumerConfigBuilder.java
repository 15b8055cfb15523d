package org.velrivel.kobuka.client.base;

import java.util.Map;

/**
 * Collects consumer settings into a config map for new KafkaConsumer<>(map).
 */
public interface ConsumerConfigBuilder extends ConsumerConfigFields<ConsumerConfigBuilder> {

    /**
     * Returns the settings made so far as a new map, keyed by Kafka property name in the order the
     * properties were first set.
     */
    Map<String, Object> build();

    static ConsumerConfigBuilder create() {
        return ConfigMapBuilder.create(ConsumerConfigBuilder.class);
    }

}
