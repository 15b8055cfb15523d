/*
 * Checks the proxy-backed config builders against Kafka's own config definitions. One test builds
 * consumer settings and has ConsumerConfig parse them back, covering the setter-name-to-property
 * mapping, last-call-wins and key order. The other calls every one-argument setter of each builder
 * with null. It then requires that each setter returns the proxy, that each setter name yields
 * exactly one key, and that every key is a property Kafka defines for that client type.
 */
package org.velrivel.kobuka.client.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.kafka.clients.admin.AdminClientConfig;
import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.common.config.types.Password;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.streams.StreamsConfig;
import org.junit.jupiter.api.Test;

class ConfigBuilderTest {

    @Test
    void consumerSettingsAreParsedBackByKafka() {
        // maxPollRecords is set twice: the second call overwrites the same key, so the map holds
        // one entry with value 20 that keeps the position of the first call.
        Map<String, Object> settings = ConsumerConfigBuilder.create()
                .bootstrapServers(List.of("a:9092", "b:9092"))
                .groupId("orders")
                .sslKeystorePassword(new Password("secret"))
                .keyDeserializer(StringDeserializer.class)
                .valueDeserializer(StringDeserializer.class)
                .maxPollRecords(10)
                .maxPollRecords(20)
                .build();

        // ConsumerConfig parses each value against the type Kafka declares for it, so a value of
        // the wrong type stored by a setter would fail here.
        ConsumerConfig config = new ConsumerConfig(settings);

        assertEquals(List.of("a:9092", "b:9092"),
                config.getList(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG));
        assertEquals("orders", config.getString(ConsumerConfig.GROUP_ID_CONFIG));
        // The key is written literally because it is derived from the setter name
        // sslKeystorePassword; getPassword returns the Password wrapper, and value() unwraps it.
        assertEquals("secret", config.getPassword("ssl.keystore.password").value());
        assertEquals(StringDeserializer.class,
                config.getClass(ConsumerConfig.KEY_DESERIALIZER_CLASS_CONFIG));
        assertEquals(20, config.getInt(ConsumerConfig.MAX_POLL_RECORDS_CONFIG));
        // Key order is insertion order, and max.poll.records stays last even though it was set
        // twice.
        assertEquals(List.of("bootstrap.servers", "group.id", "ssl.keystore.password",
                "key.deserializer", "value.deserializer", "max.poll.records"),
                List.copyOf(settings.keySet()));
    }

    @Test
    void everySetterLandsUnderAPropertyKafkaDefines() throws Exception {
        assertSettersDefined(ConsumerConfigBuilder.create(), ConsumerConfig.configNames());
        assertSettersDefined(ProducerConfigBuilder.create(), ProducerConfig.configNames());
        assertSettersDefined(AdminClientConfigBuilder.create(), AdminClientConfig.configNames());
        assertSettersDefined(StreamsConfigBuilder.create(), StreamsConfig.configDef().names());
        // The common builder is checked against the admin client's names, so every common field
        // must also be an admin property.
        assertSettersDefined(CommonClientConfigBuilder.create(), AdminClientConfig.configNames());
    }

    private static void assertSettersDefined(Object builder, Set<String> defined)
            throws Exception {
        // The proxy implements exactly the one interface passed to create, so index 0 is the
        // builder interface.
        Class<?> type = builder.getClass().getInterfaces()[0];
        Set<String> setters = new HashSet<>();
        for (Method method : type.getMethods()) {
            // Any public non-static method with one parameter counts as a setter; build and create
            // take none and are skipped.
            if (method.getParameterCount() == 1 && !Modifier.isStatic(method.getModifiers())) {
                // The cast makes invoke receive one null argument instead of a null argument
                // array. assertEquals calls the proxy's equals, which the handler answers by
                // identity, so each setter must return the proxy itself.
                assertEquals(builder, method.invoke(builder, (Object) null), method.getName());
                setters.add(method.getName());
            }
        }
        Map<?, ?> settings = (Map<?, ?>) type.getMethod("build").invoke(builder);
        // setters is a set of names, so overloads such as bootstrapServers(String) and
        // bootstrapServers(List) count once, matching the single key both write. Two differently
        // named setters that map to one property would make the counts differ.
        assertEquals(setters.size(), settings.size(), type.getSimpleName());
        for (Object property : settings.keySet()) {
            assertTrue(defined.contains(property), type.getSimpleName() + ": " + property);
        }
    }

}
