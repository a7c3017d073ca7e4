/*
 * Initializes AntcSnowflakeUtil and draws 1000 ids, checking that they are distinct, ascending and
 * below the next id, and that the bits above the 12-bit sequence hold the worker and datacenter
 * numbers.
 */
package com.calnelor.antc.common.utils;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.InetAddress;
import org.junit.jupiter.api.Test;

/** common.utils.AntcSnowflakeUtil: after init, ids of datacenter 1 and the local ip's last octet & 31. */
class AntcSnowflakeUtilTest {

  @Test
  void initBuildsTheIpWorkerWhoseIdsAreUniqueAndIncreasing() throws Exception {
    new AntcSnowflakeUtil().init();
    long[] ids = AntcSnowflakeUtil.nextId(1000);
    assertThat(ids).hasSize(1000).doesNotHaveDuplicates().isSorted();
    assertThat(AntcSnowflakeUtil.nextId()).isGreaterThan(ids[999]);

    String ip = InetAddress.getLocalHost().getHostAddress();
    // Bits 12-16: for example, a last octet of 200 gives 200 & 31 = 8.
    assertThat((ids[0] >> 12) & 31).isEqualTo(Long.parseLong(ip.substring(ip.lastIndexOf('.') + 1)) & 31);
    assertThat((ids[0] >> 17) & 31).isEqualTo(1);
  }
}
