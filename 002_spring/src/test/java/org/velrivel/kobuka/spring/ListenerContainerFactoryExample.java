/*
 * Builds a plain Kafka consumer settings map with ConsumerConfigBuilder, wraps it in a
 * DefaultKafkaConsumerFactory and passes that to the listener container factory builder. It then
 * creates one container for a topic and prints the values that container carries.
 */
package org.velrivel.kobuka.spring;

import java.util.Map;

import org.apache.kafka.common.serialization.StringDeserializer;
import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.listener.ConcurrentMessageListenerContainer;
import org.springframework.kafka.listener.ContainerProperties;
import org.velrivel.kobuka.client.base.ConsumerConfigBuilder;

/**
 * Builds a listener container factory and prints what a container made by it carries. The
 * container is never started, so no broker is needed.
 */
public class ListenerContainerFactoryExample {

  public static void main(String[] args) {
    // bootstrapServers takes a single String here, where the base tests pass a List; Kafka accepts
    // either form for this list-typed property.
    Map<String, Object> consumerSettings = ConsumerConfigBuilder.create()
        .bootstrapServers("localhost:9092")
        .groupId("orders-service")
        .keyDeserializer(StringDeserializer.class)
        .valueDeserializer(StringDeserializer.class)
        .build();
    // The map prints its keys in the order the setters were called.
    System.out.println("consumer settings: " + consumerSettings);

    // The container group id set below differs from the group.id in the consumer settings; the
    // container-level value takes precedence.
    ConcurrentKafkaListenerContainerFactory<String, String> factory =
        new ConcurrentKafkaListenerContainerFactoryBuilder<String, String>()
            .consumerFactory(new DefaultKafkaConsumerFactory<>(consumerSettings))
            .concurrency(3)
            .autoStartup(false)
            .withContainerProperties(properties -> properties
                .ackMode(ContainerProperties.AckMode.MANUAL)
                .pollTimeout(1500L)
                .groupId("orders-listener"))
            .build();

    ConcurrentMessageListenerContainer<String, String> container = factory.createContainer("orders");
    ContainerProperties properties = container.getContainerProperties();
    // The topic list holds the single name passed to createContainer.
    System.out.println("topics: " + String.join(",", properties.getTopics()));
    System.out.println("concurrency: " + container.getConcurrency());
    System.out.println("autoStartup: " + container.isAutoStartup());
    System.out.println("ackMode: " + properties.getAckMode());
    System.out.println("pollTimeout: " + properties.getPollTimeout());
    System.out.println("groupId: " + properties.getGroupId());
    // Prints false: nothing calls start(), and autoStartup(false) would also keep a Spring context
    // from starting it.
    System.out.println("running: " + container.isRunning());
  }
}
