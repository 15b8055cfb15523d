package org.velrivel.kobuka.spring.internal;

/**
 * Contract of the builders in this library: build() makes a new object from what was set so far.
 */
public interface Builder<T> {

  T build();
}
