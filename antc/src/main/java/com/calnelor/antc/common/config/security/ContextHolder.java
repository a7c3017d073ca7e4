/*
 * Holds one context value per thread in a shared bean; code on a thread puts it, reads or checks
 * it, then clears it.
 */
package com.calnelor.antc.common.config.security;

import org.springframework.stereotype.Component;

/**
 * 描述:
 * 用户登录信息的容器
 *
 */
@Component
public class ContextHolder<TContext> {

  private ThreadLocal<TContext> contextThreadLocal = new ThreadLocal<>();

  public boolean available() {
    // Null counts as absent, so putting null leaves this false.
    return contextThreadLocal.get() != null;
  }

  public void put(TContext context) {
    this.contextThreadLocal.set(context);
  }

  public TContext get() {
    return contextThreadLocal.get();
  }

  public void clearContext() {
    // Pooled threads otherwise keep the value for their next task.
    contextThreadLocal.remove();
  }

}
