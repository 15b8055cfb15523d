/*
 * Wraps one ContainerProperties and gives each of its setters a chainable method that passes the
 * argument on unchanged and returns this builder. Calls may come in any order; setting the same
 * property twice leaves the later value. This class checks no values, so whatever
 * ContainerProperties' own setter does with an argument happens at the moment of the call, not at
 * a later build step.
 */
package org.velrivel.kobuka.spring;

import java.time.Duration;
import java.util.Map;
import java.util.Properties;
import java.util.function.Function;

import org.aopalliance.aop.Advice;
import org.apache.kafka.clients.consumer.ConsumerRebalanceListener;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.OffsetCommitCallback;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.kafka.listener.ContainerProperties;
import org.springframework.kafka.listener.OffsetAndMetadataProvider;
import org.springframework.kafka.support.LogIfLevelEnabled;
import org.springframework.kafka.support.micrometer.KafkaListenerObservationConvention;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;

/**
 * Fluent setters over one ContainerProperties, as handed to withContainerProperties. Each call
 * writes straight through to that object's setter of the same name, so there is no isSet flag
 * here: a property set to its default is the same as one never set. The message listener is left
 * out, because the factory's containers take theirs from the endpoint.
 */
public class ContainerPropertiesBuilder {

  /**
   * The instance handed in, not a copy; every method below changes the caller's object directly.
   */
  private final ContainerProperties properties;

  /**
   * No null check: a null argument only fails, with a NullPointerException, at the first setter
   * called.
   */
  public ContainerPropertiesBuilder(ContainerProperties properties) {
    this.properties = properties;
  }

  /**
   * The factory test shows BATCH as the default when this is never called.
   */
  public ContainerPropertiesBuilder ackMode(ContainerProperties.AckMode value) {
    properties.setAckMode(value);
    return this;
  }

  /**
   * Only read when the ack mode counts records (COUNT or COUNT_TIME); under the default BATCH mode
   * a value here has no effect.
   */
  public ContainerPropertiesBuilder ackCount(int value) {
    properties.setAckCount(value);
    return this;
  }

  /**
   * Milliseconds, read only under TIME or COUNT_TIME ack modes.
   */
  public ContainerPropertiesBuilder ackTime(long value) {
    properties.setAckTime(value);
    return this;
  }

  public ContainerPropertiesBuilder listenerTaskExecutor(AsyncTaskExecutor value) {
    properties.setListenerTaskExecutor(value);
    return this;
  }

  public ContainerPropertiesBuilder shutdownTimeout(long value) {
    properties.setShutdownTimeout(value);
    return this;
  }

  public ContainerPropertiesBuilder syncCommitTimeout(Duration value) {
    properties.setSyncCommitTimeout(value);
    return this;
  }

  /**
   * A boxed Long, like idlePartitionEventInterval, so null can be passed on to
   * ContainerProperties. The primitive-typed setters cannot take null, and a null wrapper given to
   * them throws on unboxing.
   */
  public ContainerPropertiesBuilder idleEventInterval(Long value) {
    properties.setIdleEventInterval(value);
    return this;
  }

  public ContainerPropertiesBuilder idleBeforeDataMultiplier(double value) {
    properties.setIdleBeforeDataMultiplier(value);
    return this;
  }

  public ContainerPropertiesBuilder idlePartitionEventInterval(Long value) {
    properties.setIdlePartitionEventInterval(value);
    return this;
  }

  public ContainerPropertiesBuilder transactionManager(PlatformTransactionManager value) {
    properties.setTransactionManager(value);
    return this;
  }

  /**
   * Seconds between checks for a consumer that has stopped polling. noPollThreshold is multiplied
   * by pollTimeout to set how long counts as stopped: with a threshold of 3.0 and a poll timeout
   * of 1500 ms, that is 4500 ms.
   */
  public ContainerPropertiesBuilder monitorInterval(int value) {
    properties.setMonitorInterval(value);
    return this;
  }

  public ContainerPropertiesBuilder scheduler(TaskScheduler value) {
    properties.setScheduler(value);
    return this;
  }

  public ContainerPropertiesBuilder noPollThreshold(float value) {
    properties.setNoPollThreshold(value);
    return this;
  }

  public ContainerPropertiesBuilder logContainerConfig(boolean value) {
    properties.setLogContainerConfig(value);
    return this;
  }

  public ContainerPropertiesBuilder missingTopicsFatal(boolean value) {
    properties.setMissingTopicsFatal(value);
    return this;
  }

  public ContainerPropertiesBuilder idleBetweenPolls(long value) {
    properties.setIdleBetweenPolls(value);
    return this;
  }

  public ContainerPropertiesBuilder micrometerEnabled(boolean value) {
    properties.setMicrometerEnabled(value);
    return this;
  }

  public ContainerPropertiesBuilder observationEnabled(boolean value) {
    properties.setObservationEnabled(value);
    return this;
  }

  /**
   * The map is handed over as given, and its tags are added to the container's metrics.
   */
  public ContainerPropertiesBuilder micrometerTags(Map<String, String> value) {
    properties.setMicrometerTags(value);
    return this;
  }

  public ContainerPropertiesBuilder micrometerTagsProvider(
      Function<ConsumerRecord<?, ?>, Map<String, String>> value) {
    properties.setMicrometerTagsProvider(value);
    return this;
  }

  public ContainerPropertiesBuilder consumerStartTimeout(Duration value) {
    properties.setConsumerStartTimeout(value);
    return this;
  }

  /**
   * A boxed Boolean, so null can be passed through as well as true or false.
   */
  public ContainerPropertiesBuilder subBatchPerPartition(Boolean value) {
    properties.setSubBatchPerPartition(value);
    return this;
  }

  public ContainerPropertiesBuilder assignmentCommitOption(
      ContainerProperties.AssignmentCommitOption value) {
    properties.setAssignmentCommitOption(value);
    return this;
  }

  public ContainerPropertiesBuilder deliveryAttemptHeader(boolean value) {
    properties.setDeliveryAttemptHeader(value);
    return this;
  }

  public ContainerPropertiesBuilder eosMode(ContainerProperties.EOSMode value) {
    properties.setEosMode(value);
    return this;
  }

  public ContainerPropertiesBuilder transactionDefinition(TransactionDefinition value) {
    properties.setTransactionDefinition(value);
    return this;
  }

  /**
   * The varargs array goes over as one array; calling with no arguments passes an empty array.
   */
  public ContainerPropertiesBuilder adviceChain(Advice... value) {
    properties.setAdviceChain(value);
    return this;
  }

  public ContainerPropertiesBuilder stopContainerWhenFenced(boolean value) {
    properties.setStopContainerWhenFenced(value);
    return this;
  }

  public ContainerPropertiesBuilder stopImmediate(boolean value) {
    properties.setStopImmediate(value);
    return this;
  }

  public ContainerPropertiesBuilder asyncAcks(boolean value) {
    properties.setAsyncAcks(value);
    return this;
  }

  public ContainerPropertiesBuilder pauseImmediate(boolean value) {
    properties.setPauseImmediate(value);
    return this;
  }

  public ContainerPropertiesBuilder observationConvention(
      KafkaListenerObservationConvention value) {
    properties.setObservationConvention(value);
    return this;
  }

  public ContainerPropertiesBuilder pollTimeoutWhilePaused(Duration value) {
    properties.setPollTimeoutWhilePaused(value);
    return this;
  }

  public ContainerPropertiesBuilder restartAfterAuthExceptions(boolean value) {
    properties.setRestartAfterAuthExceptions(value);
    return this;
  }

  /**
   * Milliseconds the consumer's poll may block; the factory test reads back 1500 after setting
   * 1500L.
   */
  public ContainerPropertiesBuilder pollTimeout(long value) {
    properties.setPollTimeout(value);
    return this;
  }

  /**
   * A container-level group id, which takes precedence over any group.id in the consumer factory's
   * settings.
   */
  public ContainerPropertiesBuilder groupId(String value) {
    properties.setGroupId(value);
    return this;
  }

  public ContainerPropertiesBuilder clientId(String value) {
    properties.setClientId(value);
    return this;
  }

  public ContainerPropertiesBuilder consumerRebalanceListener(ConsumerRebalanceListener value) {
    properties.setConsumerRebalanceListener(value);
    return this;
  }

  public ContainerPropertiesBuilder commitCallback(OffsetCommitCallback value) {
    properties.setCommitCallback(value);
    return this;
  }

  public ContainerPropertiesBuilder offsetAndMetadataProvider(OffsetAndMetadataProvider value) {
    properties.setOffsetAndMetadataProvider(value);
    return this;
  }

  /**
   * False switches offset commits to commitAsync, whose results go to the callback set through
   * commitCallback; true, the default, commits synchronously within syncCommitTimeout.
   */
  public ContainerPropertiesBuilder syncCommits(boolean value) {
    properties.setSyncCommits(value);
    return this;
  }

  public ContainerPropertiesBuilder commitLogLevel(LogIfLevelEnabled.Level value) {
    properties.setCommitLogLevel(value);
    return this;
  }

  public ContainerPropertiesBuilder kafkaConsumerProperties(Properties value) {
    properties.setKafkaConsumerProperties(value);
    return this;
  }

  public ContainerPropertiesBuilder authExceptionRetryInterval(Duration value) {
    properties.setAuthExceptionRetryInterval(value);
    return this;
  }

  public ContainerPropertiesBuilder commitRetries(int value) {
    properties.setCommitRetries(value);
    return this;
  }

  public ContainerPropertiesBuilder fixTxOffsets(boolean value) {
    properties.setFixTxOffsets(value);
    return this;
  }

  public ContainerPropertiesBuilder checkDeserExWhenKeyNull(boolean value) {
    properties.setCheckDeserExWhenKeyNull(value);
    return this;
  }

  public ContainerPropertiesBuilder checkDeserExWhenValueNull(boolean value) {
    properties.setCheckDeserExWhenValueNull(value);
    return this;
  }
}
