/*
 * Declares the base provider contract: its own type, key lookup with a caller-supplied default,
 * and a no-argument initialize.
 */
package com.calnelor.antc.common.properties.provider;

public interface XplatProvider {

    Class<? extends XplatProvider> getType();

    String getProperty(String key, String orDefault);

    void initialize();
}
