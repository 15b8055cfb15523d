/*
 * Tests the listener container factory builder by building a factory, creating a container for one
 * topic and reading back what the container carries. It covers values that were set, defaults when
 * nothing was set, and a copy made by but() that changes independently of its source. Containers
 * are only created, never started, so no broker is contacted.
 */
package org.velrivel.kobuka.spring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.listener.AbstractMessageListenerContainer;
import org.springframework.kafka.listener.ConcurrentMessageListenerContainer;
import org.springframework.kafka.listener.ContainerProperties;

class ConcurrentKafkaListenerContainerFactoryBuilderTest {

  /**
   * Shared by all tests; each factory built below must hold this same instance.
   */
  private final ConsumerFactory<String, String> consumerFactory = new DefaultKafkaConsumerFactory<>(
      Map.of(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG, "localhost:9092"),
      new StringDeserializer(), new StringDeserializer());

  /**
   * Calls build() again on every use, so each container comes from a new factory reflecting the
   * builder's current state.
   */
  private ConcurrentMessageListenerContainer<String, String> container(
      ConcurrentKafkaListenerContainerFactoryBuilder<String, String> builder) {
    return builder.build().createContainer("orders");
  }

  @Test
  void containerCarriesEveryPropertySet() {
    // The lambda's result is the same ContainerPropertiesBuilder it received, because each of its
    // methods returns this.
    ConcurrentKafkaListenerContainerFactory<String, String> factory =
        new ConcurrentKafkaListenerContainerFactoryBuilder<String, String>()
            .consumerFactory(consumerFactory)
            .concurrency(3)
            .autoStartup(false)
            .phase(7)
            .withContainerProperties(properties -> properties
                .ackMode(ContainerProperties.AckMode.MANUAL)
                .pollTimeout(1500L)
                .groupId("orders-listener")
                .syncCommits(false))
            .build();

    // The checks read from the container, not the factory, so they prove the values were copied
    // through createContainer.
    ConcurrentMessageListenerContainer<String, String> container = factory.createContainer("orders");
    ContainerProperties properties = container.getContainerProperties();
    assertSame(consumerFactory, factory.getConsumerFactory());
    assertEquals(3, container.getConcurrency());
    assertFalse(container.isAutoStartup());
    assertEquals(7, container.getPhase());
    assertEquals(ContainerProperties.AckMode.MANUAL, properties.getAckMode());
    assertEquals(1500L, properties.getPollTimeout());
    assertEquals("orders-listener", properties.getGroupId());
    assertFalse(properties.isSyncCommits());
  }

  @Test
  void propertiesNeverSetKeepTheFactoryDefaults() {
    ConcurrentKafkaListenerContainerFactoryBuilder<String, String> builder =
        new ConcurrentKafkaListenerContainerFactoryBuilder<String, String>()
            .consumerFactory(consumerFactory);

    ConcurrentMessageListenerContainer<String, String> container = container(builder);
    ContainerProperties properties = container.getContainerProperties();
    assertEquals(AbstractMessageListenerContainer.DEFAULT_PHASE, container.getPhase());
    assertTrue(container.isAutoStartup());
    assertEquals(ContainerProperties.AckMode.BATCH, properties.getAckMode());
    assertEquals(ContainerProperties.DEFAULT_POLL_TIMEOUT, properties.getPollTimeout());
    assertNull(properties.getGroupId());
    assertTrue(properties.isSyncCommits());

    // Zero is copied once it is set, so the builder records whether a property was set rather than
    // treating zero as unset. The factory built earlier for this builder is unaffected, because
    // container() builds a new one.
    assertEquals(0, container(builder.phase(0)).getPhase());
  }

  @Test
  void butGivesACopyThatChangesAlone() {
    ConcurrentKafkaListenerContainerFactoryBuilder<String, String> original =
        new ConcurrentKafkaListenerContainerFactoryBuilder<String, String>()
            .consumerFactory(consumerFactory)
            .concurrency(2);
    // The copy starts with the original's consumer factory and concurrency 2.
    ConcurrentKafkaListenerContainerFactoryBuilder<String, String> copy = original.but();

    // Setters on the copy return the copy itself, not a new builder.
    assertSame(copy, copy.concurrency(5).phase(9));

    assertEquals(5, container(copy).getConcurrency());
    assertEquals(9, container(copy).getPhase());
    // The original still gives concurrency 2 and the default phase, so changes to the copy do not
    // reach it.
    assertEquals(2, container(original).getConcurrency());
    assertEquals(AbstractMessageListenerContainer.DEFAULT_PHASE, container(original).getPhase());
  }
}
