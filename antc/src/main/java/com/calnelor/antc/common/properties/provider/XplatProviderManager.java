/*
 * Declares a manager that resolves properties by key with a default and hands out a provider for a
 * requested provider class.
 */
package com.calnelor.antc.common.properties.provider;

public interface XplatProviderManager {

    String getProperty(final String key, final String orDefault);

    <T extends XplatProvider> XplatProvider provider(Class<T> clazz);
}
