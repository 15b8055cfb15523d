/*
 * Collects optional settings for a Spring Kafka ConcurrentKafkaListenerContainerFactory through
 * fluent setter calls and applies them to a new factory when build is called. Every setter stores
 * its argument in a value field, raises a paired isSet flag and returns self. build first obtains
 * the factory from ConcurrentKafkaListenerContainerFactoryProvider, handing it the
 * container-properties operator, and then copies across only the flagged values, so the factory
 * keeps its own defaults for anything never set. Setters and build share this mutable state and
 * build does not reset it, so one builder can be built repeatedly. clone and but give a copy whose
 * later setter calls leave the original untouched.
 */
package org.velrivel.kobuka.spring;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.karneim.pojobuilder.GwtIncompatible;

import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory;
import org.springframework.kafka.config.ContainerCustomizer;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.listener.AfterRollbackProcessor;
import org.springframework.kafka.listener.BatchErrorHandler;
import org.springframework.kafka.listener.BatchInterceptor;
import org.springframework.kafka.listener.CommonErrorHandler;
import org.springframework.kafka.listener.ConcurrentMessageListenerContainer;
import org.springframework.kafka.listener.ErrorHandler;
import org.springframework.kafka.listener.MessageListenerContainer;
import org.springframework.kafka.listener.RecordInterceptor;
import org.springframework.kafka.listener.adapter.BatchToRecordAdapter;
import org.springframework.kafka.listener.adapter.RecordFilterStrategy;
import org.springframework.kafka.listener.adapter.ReplyHeadersConfigurer;
import org.springframework.kafka.support.converter.MessageConverter;
import org.velrivel.kobuka.spring.internal.Builder;
import org.velrivel.kobuka.spring.internal.ConcurrentKafkaListenerContainerFactoryProvider;

/**
 * K and V are the record key and value types of the factory that gets built. The bounded wildcards
 * on several setters accept components typed for supertypes, e.g. a ConsumerFactory<Object,
 * Object> for a builder of <String, byte[]>. Implementing Cloneable is what lets Object.clone in
 * clone succeed.
 */
public abstract class AbstractConcurrentKafkaListenerContainerFactoryBuilder<K, V> implements Builder<ConcurrentKafkaListenerContainerFactory<K, V>>, Cloneable {

  /**
   * Every setter returns this so that chains keep the concrete builder type. The cast is checked
   * against the class when the field initialises, so constructing any subclass other than
   * ConcurrentKafkaListenerContainerFactoryBuilder fails with ClassCastException.
   */
  protected ConcurrentKafkaListenerContainerFactoryBuilder<K, V> self = (ConcurrentKafkaListenerContainerFactoryBuilder<K, V>) this;

  /**
   * Each setting has a value field and a boolean isSet field. The flag, not the value, decides
   * whether build applies the setting, so an explicit null or false is forwarded, while an
   * untouched setting is skipped.
   */
  protected UnaryOperator<ContainerPropertiesBuilder> value$withContainerProperties$java$util$function$UnaryOperator;
  protected boolean isSet$withContainerProperties$java$util$function$UnaryOperator;
  protected ConsumerFactory<? super K, ? super V> value$consumerFactory$org$springframework$kafka$core$ConsumerFactory;
  protected boolean isSet$consumerFactory$org$springframework$kafka$core$ConsumerFactory;
  protected Boolean value$autoStartup$java$lang$Boolean;
  protected boolean isSet$autoStartup$java$lang$Boolean;
  /**
   * A primitive starts at 0, which cannot mean unset. With no call to phase the value is 0 and the
   * flag is false, so setPhase is skipped and the factory keeps its own phase rather than being
   * forced to 0.
   */
  protected int value$phase$int;
  protected boolean isSet$phase$int;
  protected MessageConverter value$messageConverter$org$springframework$kafka$support$converter$MessageConverter;
  protected boolean isSet$messageConverter$org$springframework$kafka$support$converter$MessageConverter;
  protected RecordFilterStrategy<? super K, ? super V> value$recordFilterStrategy$org$springframework$kafka$listener$adapter$RecordFilterStrategy;
  protected boolean isSet$recordFilterStrategy$org$springframework$kafka$listener$adapter$RecordFilterStrategy;
  protected Boolean value$ackDiscarded$java$lang$Boolean;
  protected boolean isSet$ackDiscarded$java$lang$Boolean;
  protected Boolean value$batchListener$java$lang$Boolean;
  protected boolean isSet$batchListener$java$lang$Boolean;
  protected KafkaTemplate<?, ?> value$replyTemplate$org$springframework$kafka$core$KafkaTemplate;
  protected boolean isSet$replyTemplate$org$springframework$kafka$core$KafkaTemplate;
  protected ErrorHandler value$errorHandler$org$springframework$kafka$listener$ErrorHandler;
  protected boolean isSet$errorHandler$org$springframework$kafka$listener$ErrorHandler;
  protected BatchErrorHandler value$batchErrorHandler$org$springframework$kafka$listener$BatchErrorHandler;
  protected boolean isSet$batchErrorHandler$org$springframework$kafka$listener$BatchErrorHandler;
  protected CommonErrorHandler value$commonErrorHandler$org$springframework$kafka$listener$CommonErrorHandler;
  protected boolean isSet$commonErrorHandler$org$springframework$kafka$listener$CommonErrorHandler;
  protected AfterRollbackProcessor<? super K, ? super V> value$afterRollbackProcessor$org$springframework$kafka$listener$AfterRollbackProcessor;
  protected boolean isSet$afterRollbackProcessor$org$springframework$kafka$listener$AfterRollbackProcessor;
  protected ReplyHeadersConfigurer value$replyHeadersConfigurer$org$springframework$kafka$listener$adapter$ReplyHeadersConfigurer;
  protected boolean isSet$replyHeadersConfigurer$org$springframework$kafka$listener$adapter$ReplyHeadersConfigurer;
  /**
   * Same reasoning as phase: false is the untouched default, so only the flag tells build whether
   * setMissingTopicsFatal(false) was asked for.
   */
  protected boolean value$missingTopicsFatal$boolean;
  protected boolean isSet$missingTopicsFatal$boolean;
  protected RecordInterceptor<K, V> value$recordInterceptor$org$springframework$kafka$listener$RecordInterceptor;
  protected boolean isSet$recordInterceptor$org$springframework$kafka$listener$RecordInterceptor;
  protected BatchInterceptor<K, V> value$batchInterceptor$org$springframework$kafka$listener$BatchInterceptor;
  protected boolean isSet$batchInterceptor$org$springframework$kafka$listener$BatchInterceptor;
  protected BatchToRecordAdapter<K, V> value$batchToRecordAdapter$org$springframework$kafka$listener$adapter$BatchToRecordAdapter;
  protected boolean isSet$batchToRecordAdapter$org$springframework$kafka$listener$adapter$BatchToRecordAdapter;
  protected ContainerCustomizer<K, V, ConcurrentMessageListenerContainer<K, V>> value$containerCustomizer$org$springframework$kafka$config$ContainerCustomizer;
  protected boolean isSet$containerCustomizer$org$springframework$kafka$config$ContainerCustomizer;
  protected String value$correlationHeaderName$java$lang$String;
  protected boolean isSet$correlationHeaderName$java$lang$String;
  protected boolean value$changeConsumerThreadName$boolean;
  protected boolean isSet$changeConsumerThreadName$boolean;
  protected Function<MessageListenerContainer, String> value$threadNameSupplier$java$util$function$Function;
  protected boolean isSet$threadNameSupplier$java$util$function$Function;
  /**
   * Boxed, so concurrency(null) stores null and build then calls setConcurrency(null) because the
   * flag is true.
   */
  protected Integer value$concurrency$java$lang$Integer;
  protected boolean isSet$concurrency$java$lang$Integer;

  /**
   * Unlike the other settings, this operator is not applied by a setter on the finished factory;
   * it goes to the provider when build creates the factory. build never reads this flag and always
   * passes the stored value, which is null if this method was never called.
   */
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> withContainerProperties(UnaryOperator<ContainerPropertiesBuilder> value) {
    this.value$withContainerProperties$java$util$function$UnaryOperator = value;
    isSet$withContainerProperties$java$util$function$UnaryOperator = true;
    return self;
  }

  /**
   * Like every setter in this class, it does no checking. A later call overwrites the earlier
   * value, and null is stored and later forwarded like any other value.
   */
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> consumerFactory(
      ConsumerFactory<? super K, ? super V> value) {
    this.value$consumerFactory$org$springframework$kafka$core$ConsumerFactory = value;
    isSet$consumerFactory$org$springframework$kafka$core$ConsumerFactory = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> autoStartup(Boolean value) {
    this.value$autoStartup$java$lang$Boolean = value;
    isSet$autoStartup$java$lang$Boolean = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> phase(int value) {
    this.value$phase$int = value;
    isSet$phase$int = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> messageConverter(
      MessageConverter value) {
    this.value$messageConverter$org$springframework$kafka$support$converter$MessageConverter = value;
    isSet$messageConverter$org$springframework$kafka$support$converter$MessageConverter = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> recordFilterStrategy(
      RecordFilterStrategy<? super K, ? super V> value) {
    this.value$recordFilterStrategy$org$springframework$kafka$listener$adapter$RecordFilterStrategy = value;
    isSet$recordFilterStrategy$org$springframework$kafka$listener$adapter$RecordFilterStrategy = true;
    return self;
  }

  /**
   * Boxed Boolean, so a null argument is kept and passed to setAckDiscarded rather than treated as
   * unset.
   */
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> ackDiscarded(Boolean value) {
    this.value$ackDiscarded$java$lang$Boolean = value;
    isSet$ackDiscarded$java$lang$Boolean = true;
    return self;
  }

  /**
   * Boxed like ackDiscarded; build forwards whatever is stored, null included, once this has been
   * called.
   */
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> batchListener(Boolean value) {
    this.value$batchListener$java$lang$Boolean = value;
    isSet$batchListener$java$lang$Boolean = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> replyTemplate(
      KafkaTemplate<?, ?> value) {
    this.value$replyTemplate$org$springframework$kafka$core$KafkaTemplate = value;
    isSet$replyTemplate$org$springframework$kafka$core$KafkaTemplate = true;
    return self;
  }

  /**
   * errorHandler, batchErrorHandler and commonErrorHandler are stored independently. If several
   * are set, build passes each to the factory in that order, and how they combine is left to the
   * factory.
   */
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> errorHandler(
      ErrorHandler value) {
    this.value$errorHandler$org$springframework$kafka$listener$ErrorHandler = value;
    isSet$errorHandler$org$springframework$kafka$listener$ErrorHandler = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> batchErrorHandler(
      BatchErrorHandler value) {
    this.value$batchErrorHandler$org$springframework$kafka$listener$BatchErrorHandler = value;
    isSet$batchErrorHandler$org$springframework$kafka$listener$BatchErrorHandler = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> commonErrorHandler(
      CommonErrorHandler value) {
    this.value$commonErrorHandler$org$springframework$kafka$listener$CommonErrorHandler = value;
    isSet$commonErrorHandler$org$springframework$kafka$listener$CommonErrorHandler = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> afterRollbackProcessor(
      AfterRollbackProcessor<? super K, ? super V> value) {
    this.value$afterRollbackProcessor$org$springframework$kafka$listener$AfterRollbackProcessor = value;
    isSet$afterRollbackProcessor$org$springframework$kafka$listener$AfterRollbackProcessor = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> replyHeadersConfigurer(
      ReplyHeadersConfigurer value) {
    this.value$replyHeadersConfigurer$org$springframework$kafka$listener$adapter$ReplyHeadersConfigurer = value;
    isSet$replyHeadersConfigurer$org$springframework$kafka$listener$adapter$ReplyHeadersConfigurer = true;
    return self;
  }

  /**
   * Primitive argument; see the flag on the field for why false still counts as set.
   */
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> missingTopicsFatal(boolean value) {
    this.value$missingTopicsFatal$boolean = value;
    isSet$missingTopicsFatal$boolean = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> recordInterceptor(
      RecordInterceptor<K, V> value) {
    this.value$recordInterceptor$org$springframework$kafka$listener$RecordInterceptor = value;
    isSet$recordInterceptor$org$springframework$kafka$listener$RecordInterceptor = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> batchInterceptor(
      BatchInterceptor<K, V> value) {
    this.value$batchInterceptor$org$springframework$kafka$listener$BatchInterceptor = value;
    isSet$batchInterceptor$org$springframework$kafka$listener$BatchInterceptor = true;
    return self;
  }

  /**
   * Stored as given; build applies it after the record and batch interceptors, in statement order.
   */
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> batchToRecordAdapter(
      BatchToRecordAdapter<K, V> value) {
    this.value$batchToRecordAdapter$org$springframework$kafka$listener$adapter$BatchToRecordAdapter = value;
    isSet$batchToRecordAdapter$org$springframework$kafka$listener$adapter$BatchToRecordAdapter = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> containerCustomizer(
      ContainerCustomizer<K, V, ConcurrentMessageListenerContainer<K, V>> value) {
    this.value$containerCustomizer$org$springframework$kafka$config$ContainerCustomizer = value;
    isSet$containerCustomizer$org$springframework$kafka$config$ContainerCustomizer = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> correlationHeaderName(String value) {
    this.value$correlationHeaderName$java$lang$String = value;
    isSet$correlationHeaderName$java$lang$String = true;
    return self;
  }

  /**
   * Primitive boolean, so only its isSet flag distinguishes an explicit false from no call.
   */
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> changeConsumerThreadName(
      boolean value) {
    this.value$changeConsumerThreadName$boolean = value;
    isSet$changeConsumerThreadName$boolean = true;
    return self;
  }

  /**
   * Build applies this after changeConsumerThreadName, following the statement order in build
   * rather than the order of the calls.
   */
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> threadNameSupplier(
      Function<MessageListenerContainer, String> value) {
    this.value$threadNameSupplier$java$util$function$Function = value;
    isSet$threadNameSupplier$java$util$function$Function = true;
    return self;
  }

  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> concurrency(Integer value) {
    this.value$concurrency$java$lang$Integer = value;
    isSet$concurrency$java$lang$Integer = true;
    return self;
  }

  /**
   * Object.clone copies every field, flags included, so the copy starts with the same settings and
   * shares the same component objects rather than duplicates of them. After the copy, self still
   * points at the original, so resetting it is required. Without the reset, setters on the copy
   * would return the original builder, and further chained calls would change the original.
   */
  @Override
  @GwtIncompatible
  public Object clone() {
    try {
      final ConcurrentKafkaListenerContainerFactoryBuilder<K, V> result = (ConcurrentKafkaListenerContainerFactoryBuilder<K, V>) super.clone();
      result.self = result;
      return result;
    } catch (CloneNotSupportedException ex) {
      // Object.clone does not throw here because the class implements Cloneable. The checked
      // exception is turned into an InternalError so that clone needs no throws clause.
      throw new InternalError(ex.getMessage());
    }
  }

  /**
   * Used to branch a base configuration: e.g. base.but().concurrency(3).build() yields a factory
   * with concurrency 3 while base keeps its earlier value. Component objects such as the consumer
   * factory remain shared between the two builders.
   */
  @GwtIncompatible
  public ConcurrentKafkaListenerContainerFactoryBuilder<K, V> but() {
    return (ConcurrentKafkaListenerContainerFactoryBuilder<K, V>) clone();
  }

  /**
   * Each call creates a new factory, so repeated builds give separate factories that share the
   * stored component objects. Settings are applied in the fixed order of the statements below,
   * whatever order the setters were called in.
   */
  @Override
  public ConcurrentKafkaListenerContainerFactory<K, V> build() {
    try {
      // The provider gets the raw operator field, which is null when withContainerProperties was
      // never called. The factory it returns is the object configured and returned below.
      ConcurrentKafkaListenerContainerFactory<K, V> result = ConcurrentKafkaListenerContainerFactoryProvider.createConcurrentKafkaListenerContainerFactory(this.value$withContainerProperties$java$util$function$UnaryOperator);
      // Each test reads only the flag. For example, after autoStartup(null) the flag is true and
      // setAutoStartup(null) runs, whereas with no call that line is skipped and the factory
      // default stays.
      if (isSet$consumerFactory$org$springframework$kafka$core$ConsumerFactory)
        result.setConsumerFactory(this.value$consumerFactory$org$springframework$kafka$core$ConsumerFactory);
      if (isSet$autoStartup$java$lang$Boolean)
        result.setAutoStartup(this.value$autoStartup$java$lang$Boolean);
      if (isSet$phase$int)
        result.setPhase(this.value$phase$int);
      if (isSet$messageConverter$org$springframework$kafka$support$converter$MessageConverter)
        result.setMessageConverter(this.value$messageConverter$org$springframework$kafka$support$converter$MessageConverter);
      if (isSet$recordFilterStrategy$org$springframework$kafka$listener$adapter$RecordFilterStrategy)
        result.setRecordFilterStrategy(this.value$recordFilterStrategy$org$springframework$kafka$listener$adapter$RecordFilterStrategy);
      if (isSet$ackDiscarded$java$lang$Boolean)
        result.setAckDiscarded(this.value$ackDiscarded$java$lang$Boolean);
      if (isSet$batchListener$java$lang$Boolean)
        result.setBatchListener(this.value$batchListener$java$lang$Boolean);
      if (isSet$replyTemplate$org$springframework$kafka$core$KafkaTemplate)
        result.setReplyTemplate(this.value$replyTemplate$org$springframework$kafka$core$KafkaTemplate);
      if (isSet$errorHandler$org$springframework$kafka$listener$ErrorHandler)
        result.setErrorHandler(this.value$errorHandler$org$springframework$kafka$listener$ErrorHandler);
      if (isSet$batchErrorHandler$org$springframework$kafka$listener$BatchErrorHandler)
        result.setBatchErrorHandler(this.value$batchErrorHandler$org$springframework$kafka$listener$BatchErrorHandler);
      if (isSet$commonErrorHandler$org$springframework$kafka$listener$CommonErrorHandler)
        result.setCommonErrorHandler(this.value$commonErrorHandler$org$springframework$kafka$listener$CommonErrorHandler);
      if (isSet$afterRollbackProcessor$org$springframework$kafka$listener$AfterRollbackProcessor)
        result.setAfterRollbackProcessor(this.value$afterRollbackProcessor$org$springframework$kafka$listener$AfterRollbackProcessor);
      if (isSet$replyHeadersConfigurer$org$springframework$kafka$listener$adapter$ReplyHeadersConfigurer)
        result.setReplyHeadersConfigurer(this.value$replyHeadersConfigurer$org$springframework$kafka$listener$adapter$ReplyHeadersConfigurer);
      if (isSet$missingTopicsFatal$boolean)
        result.setMissingTopicsFatal(this.value$missingTopicsFatal$boolean);
      if (isSet$recordInterceptor$org$springframework$kafka$listener$RecordInterceptor)
        result.setRecordInterceptor(this.value$recordInterceptor$org$springframework$kafka$listener$RecordInterceptor);
      if (isSet$batchInterceptor$org$springframework$kafka$listener$BatchInterceptor)
        result.setBatchInterceptor(this.value$batchInterceptor$org$springframework$kafka$listener$BatchInterceptor);
      if (isSet$batchToRecordAdapter$org$springframework$kafka$listener$adapter$BatchToRecordAdapter)
        result.setBatchToRecordAdapter(this.value$batchToRecordAdapter$org$springframework$kafka$listener$adapter$BatchToRecordAdapter);
      if (isSet$containerCustomizer$org$springframework$kafka$config$ContainerCustomizer)
        result.setContainerCustomizer(this.value$containerCustomizer$org$springframework$kafka$config$ContainerCustomizer);
      if (isSet$correlationHeaderName$java$lang$String)
        result.setCorrelationHeaderName(this.value$correlationHeaderName$java$lang$String);
      if (isSet$changeConsumerThreadName$boolean)
        result.setChangeConsumerThreadName(this.value$changeConsumerThreadName$boolean);
      if (isSet$threadNameSupplier$java$util$function$Function)
        result.setThreadNameSupplier(this.value$threadNameSupplier$java$util$function$Function);
      if (isSet$concurrency$java$lang$Integer)
        result.setConcurrency(this.value$concurrency$java$lang$Integer);
      // The builder's fields are left as they are, so further setter calls followed by build
      // produce a new, differently configured factory.
      return result;
    } catch (RuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
