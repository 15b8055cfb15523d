package org.velrivel.kobuka.spring.internal;

import java.util.function.UnaryOperator;

import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory;
import org.velrivel.kobuka.spring.ContainerPropertiesBuilder;

public final class ConcurrentKafkaListenerContainerFactoryProvider {

  private ConcurrentKafkaListenerContainerFactoryProvider() {
  }

  /**
   * The operator works on the factory's own ContainerProperties, which the factory copies into
   * every container it creates. A null operator leaves the factory's defaults.
   */
  public static <K, V> ConcurrentKafkaListenerContainerFactory<K, V>
      createConcurrentKafkaListenerContainerFactory(
          UnaryOperator<ContainerPropertiesBuilder> withContainerProperties) {
    ConcurrentKafkaListenerContainerFactory<K, V> factory =
        new ConcurrentKafkaListenerContainerFactory<>();
    if (withContainerProperties != null)
      withContainerProperties.apply(
          new ContainerPropertiesBuilder(factory.getContainerProperties()));
    return factory;
  }
}
