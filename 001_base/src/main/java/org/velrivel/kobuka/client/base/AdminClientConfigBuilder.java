package org.velrivel.kobuka.client.base;

import java.util.Map;

/**
 * Collects admin client settings into a config map for AdminClient.create(map).
 */
public interface AdminClientConfigBuilder extends AdminClientConfigFields<AdminClientConfigBuilder> {

    /**
     * Returns the settings made so far as a new map, keyed by Kafka property name in the order the
     * properties were first set.
     */
    Map<String, Object> build();

    static AdminClientConfigBuilder create() {
        return ConfigMapBuilder.create(AdminClientConfigBuilder.class);
    }

}
