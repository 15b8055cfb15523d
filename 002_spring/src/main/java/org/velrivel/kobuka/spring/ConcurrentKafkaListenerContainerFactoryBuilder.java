package org.velrivel.kobuka.spring;

/**
 * Builds a ConcurrentKafkaListenerContainerFactory. Only the properties that were set are copied
 * onto the factory; see AbstractConcurrentKafkaListenerContainerFactoryBuilder.
 */
public class ConcurrentKafkaListenerContainerFactoryBuilder<K, V>
    extends AbstractConcurrentKafkaListenerContainerFactoryBuilder<K, V> {
}
