/*
 * Checks that ContextHolder keeps a separate value for each thread and that clearContext removes
 * the current thread's value.
 */
package com.calnelor.antc.common.config.security;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class ContextHolderTest {

  private final ContextHolder<String> holder = new ContextHolder<>();

  @Test
  void eachThreadSeesItsOwnValue() throws Exception {
    // The latch holds both tasks until each has put its value, so if the holder shared one slot,
    // one task would read the other's letter.
    CountDownLatch bothPut = new CountDownLatch(2);
    CompletableFuture<String> a = CompletableFuture.supplyAsync(() -> putAndRead("a", bothPut));
    CompletableFuture<String> b = CompletableFuture.supplyAsync(() -> putAndRead("b", bothPut));
    assertThat(a.get(5, TimeUnit.SECONDS)).isEqualTo("a");
    assertThat(b.get(5, TimeUnit.SECONDS)).isEqualTo("b");
    // The test thread never called put, so it must see nothing there.
    assertThat(holder.available()).isFalse();
    assertThat(holder.get()).isNull();
  }

  private String putAndRead(String value, CountDownLatch bothPut) {
    holder.put(value);
    bothPut.countDown();
    try {
      bothPut.await(5, TimeUnit.SECONDS);
      return holder.get();
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    } finally {
      // Clears in finally so that pool threads do not carry a value into later work.
      holder.clearContext();
    }
  }

  @Test
  void clearContextDropsTheValue() {
    holder.put("user");
    assertThat(holder.available()).isTrue();
    holder.clearContext();
    assertThat(holder.available()).isFalse();
    assertThat(holder.get()).isNull();
  }
}
